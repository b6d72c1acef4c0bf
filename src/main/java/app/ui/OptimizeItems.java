/*
 * Builds one list of six FuncItem entries, with ids 1 to 6, a label and a drawable each, when the
 * class loads. getItems returns that same mutable list, not a copy, so any change a caller makes
 * is seen by every later caller.
 */
package app.ui;

import com.quarolix.server.ctsrapid.R;

import java.util.ArrayList;
import java.util.List;

public final class OptimizeItems {
    public static final List<FuncItem> items;

    static {
        List<FuncItem> list = new ArrayList<>();
        list.add(new FuncItem(1, "\u8fde\u63a5WIFI", R.drawable.ic_wifi));
        list.add(new FuncItem(2, "\u7f51\u7edc\u6d4b\u901f", R.drawable.ic_speed));
        list.add(new FuncItem(3, "\u7f51\u7edc\u4f53\u68c0", R.drawable.ic_examination));
        list.add(new FuncItem(4, "\u5f52\u5c5e\u5730\u67e5\u8be2", R.drawable.ic_ocation));
        list.add(new FuncItem(5, "\u6e38\u620f\u6d4b\u901f", R.drawable.ic_game));
        list.add(new FuncItem(6, "\u8e6d\u7f51\u68c0\u6d4b", R.drawable.ic_squatter));
        items = list;
    }

    public static final List getItems() {
        return items;
    }
}
