/*
 * Supplies the sign grid. Each position indexes the parallel HoroscopeData arrays, and each cell
 * shows the sign's icon (loaded through Picasso), its name and its date range.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.data.HoroscopeData;

import com.squareup.picasso.Picasso;
import com.teldelix.horoscope.R;

public class HoroscopeAdapter extends BaseAdapter {

    public Context context;

    public HoroscopeAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        // The icon array alone sets the count, so names and dates must hold at least as many
        // entries, or getView would index past them.
        return HoroscopeData.icons.length;
    }

    @Override
    public Object getItem(int position) {
        // Rows carry no item object or id; callers read sign data by position from HoroscopeData
        // instead.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {

        View v = view;
        LayoutInflater inflate = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A recycled view is reused as is. Only a fresh cell is inflated, with no parent, so the
        // grid attaches it itself.
        if (view == null)
            v = inflate.inflate(R.layout.activity_horoscope_list_item,
                    null);

        ImageView icon = v.findViewById(R.id.horo_icon);
        TextView name = v.findViewById(R.id.horo_name);
        TextView date = v.findViewById(R.id.horo_date);

        // Load the sign icon with the app icon as placeholder
        Picasso.get().load(HoroscopeData.icons[position])
                .placeholder(R.drawable.appicon_100)
                .into(icon, null);

        name.setText(HoroscopeData.names[position]);
        date.setText(HoroscopeData.dates[position]);

        return v;
    }

}
