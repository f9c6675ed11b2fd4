// Stand-in for EventBus under its obfuscated name: hands events on to the real EventBus.
package v9;

import org.greenrobot.eventbus.EventBus;

public class c_2 {
    private static final c_2 DEFAULT = new c_2();

    public static c_2 c() {
        return DEFAULT;
    }

    public void l(Object event) {
        EventBus.getDefault().post(event);
    }
}
