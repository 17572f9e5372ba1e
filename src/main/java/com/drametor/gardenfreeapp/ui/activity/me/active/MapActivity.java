/*
 * Shows a place passed in through intent extras. Tapping the navigation text asks the system for
 * any app that can show that point. initView reads the coordinates once into fields, and the click
 * handler later builds a geo URI from them.
 */
package com.drametor.gardenfreeapp.ui.activity.me.active;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.drametor.gardenfreeapp.R;
import com.drametor.gardenfreeapp.base.BaseActivity;
import com.drametor.gardenfreeapp.widget.MyToast;

/**
 * Shows where a place is: its name, address and coordinates, from the extras "extra" (name),
 * "address", "lat" and "lng" (doubles). The button hands the point to a map app on the device.
 */
public class MapActivity extends BaseActivity {

    @BindView(R.id.tv_map_name)
    TextView tvMapName;
    @BindView(R.id.tv_map_address)
    TextView tvMapAddress;
    @BindView(R.id.tv_map_location)
    TextView tvMapLocation;
    @BindView(R.id.tv_map_navigation)
    TextView tvMapNavigation;

    private String name;
    private double lat;
    private double lng;

    @Override
    protected int getLayout() {
        return R.layout.activity_map;
    }

    @Override
    public void initView() {
        setTitle("位置");
        name = getIntent().getStringExtra("extra");
        // A missing coordinate defaults to 0.
        lat = getIntent().getDoubleExtra("lat", 0);
        lng = getIntent().getDoubleExtra("lng", 0);
        tvMapName.setText(name);
        tvMapAddress.setText(getIntent().getStringExtra("address"));
        // Longitude is printed before latitude, in the same order as the two labels.
        tvMapLocation.setText(String.format("经度：%s  纬度：%s", lng, lat));
    }

    @Override
    public void initData() {

    }

    @OnClick(R.id.tv_map_navigation)
    public void onViewClicked() {
        // Example: lat 31.2 and lng 121.5 give geo:31.2,121.5?q=31.2,121.5(name), with the name
        // URL-encoded. A null name gives empty parentheses.
        Uri uri = Uri.parse("geo:" + lat + "," + lng + "?q=" + lat + "," + lng + "(" + Uri.encode(name == null ? "" : name) + ")");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // resolveActivity returns null when no installed app handles the URI. Starting the intent
        // anyway would throw ActivityNotFoundException, so a toast is shown instead.
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
        } else {
            MyToast.show("未安装地图应用");
        }
    }
}
