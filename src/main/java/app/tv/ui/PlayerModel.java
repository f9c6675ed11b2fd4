/*
 * A fragment that runs injection in onCreate and then shows a single TextView holding the settings
 * string as its whole view.
 */
package app.tv.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.berissotv.tv.R;

import api.ApiService;
import di.Injector;

/**
 * The settings screen.
 */
public class PlayerModel extends Fragment {
    ApiService apiService;

    /**
     * Takes no arguments, so the fragment carries no bundle.
     */
    static PlayerModel newInstance() {
        return new PlayerModel();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate runs before onCreateView, so injection is done by the time the view is built.
        Injector.getComponent().injectPlayerModel(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView view = new TextView(D1());
        view.setText(R.string.settings);
        return view;
    }
}
