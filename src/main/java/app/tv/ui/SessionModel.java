/*
 * newInstance stores a MediaItemDetails in a Bundle under DETAILS and hands it to L1. onCreateView
 * reads it back from B() and builds a vertical LinearLayout in code, with no layout resource: a
 * large title, the description and a play button. Play passes the asset to MainActivity.openPlayer
 * with a null second argument, while SeasonData passes a null asset and a carousel element.
 * onCreate only runs injection.
 */
package app.tv.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.berissotv.tv.R;
import com.model.AssetVod;
import com.model.MediaItemDetails;
import com.view.activities.MainActivity;

import di.Injector;
import listener.VideoViewListener;

/**
 * The details screen: title, description and play.
 */
public class SessionModel extends Fragment {
    /**
     * Key shared by newInstance and onCreateView.
     */
    private static final String DETAILS = "details";

    /**
     * SessionLoader can set this field from outside.
     */
    VideoViewListener videoViewListener;

    public static SessionModel newInstance(MediaItemDetails details) {
        SessionModel fragment = new SessionModel();
        Bundle bundle = new Bundle();
        bundle.putSerializable(DETAILS, details);
        fragment.L1(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Injector.getComponent().injectSessionModel(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The details must already be in the arguments; a missing entry makes getAssetVod throw.
        AssetVod asset = ((MediaItemDetails) B().getSerializable(DETAILS)).getAssetVod();
        LinearLayout layout = new LinearLayout(D1());
        layout.setOrientation(LinearLayout.VERTICAL);
        // setPadding takes raw pixels, so the margin's visible size varies with screen density.
        layout.setPadding(48, 48, 48, 48);

        TextView title = new TextView(D1());
        // The one-argument setTextSize is in sp units.
        title.setTextSize(32);
        title.setText(asset.getTitle());
        TextView description = new TextView(D1());
        description.setText(asset.getDescription());
        Button play = new Button(D1());
        play.setText(R.string.play);
        // The asset is captured from the arguments, so play starts the same asset this screen
        // shows.
        play.setOnClickListener(v -> ((MainActivity) w()).openPlayer(asset, null));

        layout.addView(title);
        layout.addView(description);
        // Wrap-content params stop the button from taking the full width that a vertical
        // LinearLayout gives children by default.
        layout.addView(play, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return layout;
    }
}
