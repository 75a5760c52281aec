// Stand-in for JDAddressSelector (chihane.jdaddressselector), written from this app's callers, not
// from the library. A row of tabs (one per level chosen so far, then "请选择") over a list of the
// regions the AddressProvider hands over for the current level: provinces first, then the cities of
// the chosen province, its counties, their streets. Choosing a region asks the provider for the next
// level; when that level is empty (or a street is chosen) the listener gets the chosen regions.
// A tab goes back to its level's list.
package chihane.jdaddressselector;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import chihane.jdaddressselector.model.City;
import chihane.jdaddressselector.model.County;
import chihane.jdaddressselector.model.Province;
import chihane.jdaddressselector.model.Street;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AddressSelector {
    private static final int PROVINCE = 0;
    private static final int STREET = 3;

    private final Context context;
    private final LinearLayout view;
    private final LinearLayout tabs;
    private final ArrayAdapter<String> names;
    private final Handler handler = new Handler(Looper.getMainLooper());
    @SuppressWarnings("unchecked")
    private final List<Object>[] regions = new List[]{new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), new ArrayList<>()};
    private final Object[] chosen = new Object[4];
    private int level;
    private int request;
    private AddressProvider addressProvider;
    private OnAddressSelectedListener listener;

    public AddressSelector(Context context) {
        this.context = context;
        view = new LinearLayout(context);
        view.setOrientation(LinearLayout.VERTICAL);
        view.setBackgroundColor(Color.WHITE);
        tabs = new LinearLayout(context);
        view.addView(tabs);
        names = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, new ArrayList<>());
        ListView list = new ListView(context);
        list.setAdapter(names);
        list.setOnItemClickListener((parent, item, position, id) -> choose(position));
        view.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dp(300)));
        showLevel(PROVINCE);
    }

    public View getView() {
        return view;
    }

    public AddressProvider getAddressProvider() {
        return addressProvider;
    }

    /** Starts over with the provider's provinces. */
    public void setAddressProvider(AddressProvider addressProvider) {
        this.addressProvider = addressProvider;
        for (int i = 0; i < chosen.length; i++) {
            chosen[i] = null;
            regions[i].clear();
        }
        ask(PROVINCE);
    }

    public void setOnAddressSelectedListener(OnAddressSelectedListener listener) {
        this.listener = listener;
    }

    private void ask(int lvl) {
        level = lvl;
        regions[lvl].clear();
        showLevel(lvl);
        if (addressProvider == null) {
            return;
        }
        // In this stub nothing shows that a list is loading, and an answer sent on the main thread
        // is applied at once. The JDAddressSelector library shows a progress bar while it waits
        // and always passes each answer through its handler.
        final int token = ++request;
        AddressProvider.AddressReceiver<Object> receiver = data -> {
            Runnable r = () -> received(token, lvl, data);
            if (Looper.myLooper() == Looper.getMainLooper()) {
                r.run();
            } else {
                handler.post(r);
            }
        };
        int parentId = lvl == PROVINCE ? 0 : idOf(chosen[lvl - 1]);
        switch (lvl) {
            case PROVINCE:
                addressProvider.provideProvinces(cast(receiver));
                break;
            case 1:
                addressProvider.provideCitiesWith(parentId, cast(receiver));
                break;
            case 2:
                addressProvider.provideCountiesWith(parentId, cast(receiver));
                break;
            default:
                addressProvider.provideStreetsWith(parentId, cast(receiver));
                break;
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static <T> AddressProvider.AddressReceiver<T> cast(AddressProvider.AddressReceiver<Object> receiver) {
        return (AddressProvider.AddressReceiver) receiver;
    }

    private void received(int token, int lvl, List<?> data) {
        if (token != request) {
            return; // an answer for a level the user has since left
        }
        if ((data == null || data.isEmpty()) && lvl > PROVINCE) {
            finish();
            return;
        }
        regions[lvl].addAll(data == null ? Collections.emptyList() : data);
        showLevel(lvl);
    }

    private void choose(int position) {
        chosen[level] = regions[level].get(position);
        for (int i = level + 1; i < chosen.length; i++) {
            chosen[i] = null;
        }
        if (level == STREET) {
            showLevel(level);
            finish();
        } else {
            ask(level + 1);
        }
    }

    private void finish() {
        showLevel(level);
        if (listener != null) {
            listener.onAddressSelected((Province) chosen[0], (City) chosen[1], (County) chosen[2], (Street) chosen[3]);
        }
    }

    /** Shows the tabs up to lvl and lvl's regions. */
    private void showLevel(int lvl) {
        level = lvl;
        tabs.removeAllViews();
        for (int i = 0; i <= lvl; i++) {
            final int tabLevel = i;
            TextView tab = new TextView(context);
            tab.setText(chosen[i] == null ? "请选择" : nameOf(chosen[i]));
            tab.setTextColor(i == lvl ? Color.parseColor("#E4393C") : Color.parseColor("#333333"));
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tab.setPadding(dp(12), dp(12), dp(12), dp(12));
            tab.setOnClickListener(v -> {
                if (tabLevel != level) {
                    request++; // a list still awaited for a later level no longer applies
                    showLevel(tabLevel);
                }
            });
            tabs.addView(tab);
        }
        names.clear();
        for (Object region : regions[lvl]) {
            names.add(nameOf(region));
        }
        names.notifyDataSetChanged();
    }

    private static int idOf(Object region) {
        if (region instanceof Province) {
            return ((Province) region).id;
        }
        if (region instanceof City) {
            return ((City) region).id;
        }
        if (region instanceof County) {
            return ((County) region).id;
        }
        return ((Street) region).id;
    }

    private static String nameOf(Object region) {
        if (region instanceof Province) {
            return ((Province) region).name;
        }
        if (region instanceof City) {
            return ((City) region).name;
        }
        if (region instanceof County) {
            return ((County) region).name;
        }
        return ((Street) region).name;
    }

    private int dp(float v) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, context.getResources().getDisplayMetrics());
    }
}
