/*
 * Shows a device's location history for one chosen day on either a Google or a Baidu map, as a
 * line of timed markers (track mode) or as scattered hot-point markers (heat mode), along with its
 * fence circles and the user's own position. init reads the device from the intent, asks the
 * presenter which map to use, sets up a horizontal date picker limited to the last six months, and
 * requests today's positions; picking another day requests that day's range. The presenter calls
 * back into drawPath and setFencesList, which clear the map and redraw everything. Both views
 * reuse the stored points and fences: the mode button redraws with them, and on Google onMapReady
 * draws whatever arrived before the map was ready.
 */
package com.ixvonia.ui.pet_track.ui.main.activity;

import android.Manifest;
import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapLanguage;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.Stroke;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.ixvonia.log.ULog;
import com.ixvonia.sdk.utils.RequestUtil;
import com.ixvonia.sdk.utils.SizeUtils;
import com.ixvonia.ui.common.R;
import com.ixvonia.ui.common.util.LanguageUtil;
import com.ixvonia.ui.common.view.picker.calendar.core.CalendarAdapter;
import com.ixvonia.ui.common.view.picker.calendar.core.CalendarView;
import com.ixvonia.ui.common.view.picker.calendar.core.ColorScheme;
import com.ixvonia.ui.common.view.picker.calendar.core.FestivalProvider;
import com.ixvonia.ui.common.view.picker.calendar.core.OnDateSelectedListener;
import com.ixvonia.ui.common.view.picker.calendar.core.OnMonthChangedListener;
import com.ixvonia.ui.pet_track.bean.response.QueryDeviceHistoryPositionResponse;
import com.ixvonia.ui.pet_track.bean.response.QueryFenceResponse;
import com.ixvonia.ui.pet_track.ui.base.LogUtil;
import com.ixvonia.ui.pet_track.ui.base.activity.AbsBaseActivity;
import com.ixvonia.ui.pet_track.ui.main.contract.HistoryTrackActivityContract;
import com.ixvonia.ui.pet_track.ui.main.presenter.HistoryTrackActivityPresenter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public class HistoryTrackActivity extends AbsBaseActivity<HistoryTrackActivityPresenter> implements HistoryTrackActivityContract.View, View.OnClickListener, OnMapReadyCallback {

    /**
     * Zoom used by moveToTargetLocation after each redraw; the first Baidu fix in
     * MyLocationListener uses its own zoom of 18.
     */
    public static final float ZOOM_LEVEL = 17f;

    View mGMapView; //谷歌地图
    LocationClient mLocationClient; //百度定位服务
    BaiduMap mBaiduMap;  //百度地图对象
    GoogleMap mGoogleMap; //谷歌地图对象
    MapView mMapView ;  //百度地图容器
    /**
     * Cleared by the first Baidu fix, so only that fix moves the camera and later fixes just
     * update the location dot.
     */
    boolean isFirstLoc = true; // 是否首次定位
    ImageView ivMode,ivBack; //地图模式切换按钮，返回按钮
    TextView tvMode; //地图模式文字
    /**
     * Last track list handed to drawPath; kept so a mode switch or a late Google map ready can
     * redraw without a new request.
     */
    List<QueryDeviceHistoryPositionResponse.InfoBean> points = null; //宠物位置信息
    boolean isHot = false; //是否热点显示模式
    /**
     * Last fence list given to setFencesList; redrawn after every drawPath because clearing the
     * map also removes the circles.
     */
    List<QueryFenceResponse.InfoBean> mFencesList= null;
    /**
     * Updated by both the Baidu listener and the fused location callback; drawPath centres on this
     * position when no track point is left.
     */
    private double mMyLatitude; // 我的位置-纬度
    private double mMyLongitude; // 我的位置-经度

    com.baidu.mapapi.model.LatLng devLatlng; // 马克点经纬度
    RelativeLayout mRelativeTool;
    /**
     * Shared by the Google and Baidu polylines so both maps draw the track the same way.
     */
    public static final int LINE_COLOR = 0xFF2E66F4;
    public static final int LINE_WIDTH = 12;

    String mac,deviceIso2;
    private SimpleDateFormat monthFormat;

    @Override
    protected boolean isDarkMode() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.gy_layout_history_track;
    }

    @Override
    protected HistoryTrackActivityPresenter createPresenter() {
        return new HistoryTrackActivityPresenter(this);
    }

    /**
     * Set only on the Google path of initLocation; onDestroy uses it to stop updates.
     */
    FusedLocationProviderClient fusedLocationProviderClient;

    /**
     * Everything is set up in init, right after the base class has created the activity.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    @Override
    public void init() {
        // Device identifiers from the starting intent; mac is passed to every presenter.getData
        // request.
        mac = getIntent().getStringExtra("mac");
        deviceIso2 = getIntent().getStringExtra("deviceIso2");
        presenter.setDeviceIso2(deviceIso2);
        //地图模式切换
        ivMode = (ImageView) findViewById(R.id.iv_mode);
        tvMode = (TextView) findViewById(R.id.tv_mode);

        mMapView = (MapView) findViewById(R.id.bmapView);
        tvMonth = findViewById(R.id.tv_calendar_month);
        llCalendar = findViewById(R.id.ll_calendar);

        mGMapView = findViewById(R.id.gmapView);

        // The Baidu map object is taken before the branch, so mBaiduMap is non-null in both modes
        // even though only one map is shown.
        mBaiduMap = mMapView.getMap();

        boolean useGoogleMap = presenter.useGoogleMap();
        LogUtil.d("useGoogleMap = " + useGoogleMap);
        //由presenter决定使用谷歌地图还是百度地图
        if (useGoogleMap) { //Google
            mMapView.setVisibility(View.GONE);
            // The Google map arrives asynchronously through onMapReady, so mGoogleMap stays null
            // until then and drawPath and drawFence must allow for that.
            MapsInitializer.initialize(this);
            SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.gFragment);
            mapFragment.getMapAsync(this);
            mGMapView.setVisibility(View.VISIBLE);
            LogUtil.d("use google map");
        } else { //Baidu
            mGMapView.setVisibility(View.GONE);
            mMapView.setVisibility(View.VISIBLE);
            mBaiduMap = mMapView.getMap();

            // The Baidu map keeps its default labels only when the request language is exactly
            // "zh-CN"; any other value, null included, switches to English.
            if(!"zh-CN".equals(RequestUtil.INSTANCE.getLangType())){
                mBaiduMap.setMapLanguage(MapLanguage.ENGLISH);
            }

            // 开启定位图层
            mBaiduMap.setMyLocationEnabled(true);
            //设置定位图标
            com.baidu.mapapi.map.BitmapDescriptor descriptor = com.baidu.mapapi.map.BitmapDescriptorFactory.fromBitmap(Bitmap.createScaledBitmap(BitmapFactory.decodeResource(this.getResources(),R.mipmap.icon_nav_directionless), SizeUtils.dp2px(24),SizeUtils.dp2px(24),false));
            // NORMAL mode with direction off draws the custom 24dp icon at the fix without
            // rotating or following it.
            MyLocationConfiguration myLocationConfiguration=new MyLocationConfiguration(MyLocationConfiguration.LocationMode.NORMAL,false,descriptor);
            mBaiduMap.setMyLocationConfiguration(myLocationConfiguration);
        }

        ivBack = (ImageView) findViewById(R.id.iv_back);
        ivBack.setOnClickListener(this);
        findViewById(R.id.ib_calendar).setOnClickListener(this);

        //改变地图模式
        findViewById(R.id.ly_mode).setOnClickListener(this);

        // Only Baidu mode starts location here; in Google mode onMapReady calls initLocation once
        // a map exists, since the Google branch needs mGoogleMap.
        if(!useGoogleMap){
            initLocation();
        }

        Calendar calendar = Calendar.getInstance();

        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;

        // Start and end bound today from 00:00:00 to 23:59:59 on the same calendar day; they form
        // the first request at the end of init.
        Calendar startDate = Calendar.getInstance();
        int date= calendar.get(Calendar.DATE);

        startDate.set(Calendar.HOUR_OF_DAY, 0);
        startDate.set(Calendar.MINUTE, 0);
        startDate.set(Calendar.SECOND, 0);

        Calendar endDate = Calendar.getInstance();

        endDate.set(Calendar.HOUR_OF_DAY, 23);
        endDate.set(Calendar.MINUTE, 59);
        endDate.set(Calendar.SECOND, 59);

        LogUtil.d("mCalendarView-> year=" + year + " month=" + month + " date=" + date);



        Calendar mINow= Calendar.getInstance();
        currentDate = mINow.getTime();
        //可选范围为最近6个月
        mINow.set(Calendar.MONTH, mINow.get(Calendar.MONTH) - 6 );
        Date earliestDate=mINow.getTime();

        horizontalCalendarView = this.findViewById(R.id.calendar_picker_body_horizontal);
        // The week header is built from locale day names starting on Sunday (see getWeekData).
        horizontalCalendarView.getWeekAdapter().updateWeekData(getWeekData()).refresh();
        horizontalCalendarView.enablePagerSnap();
        CalendarAdapter adapter = horizontalCalendarView.getAdapter();
        // Single selection with today pre-selected; valid and range both run from six months ago
        // to today, so later days cannot be picked.
        adapter.notify(true)
                .single(true)
                .festivalProvider(new MyFestivalProvider())
                .select(currentDate,currentDate)
                .valid(earliestDate,currentDate)
                .range(earliestDate,currentDate)
                .colorScheme(new ColorScheme().daySelectBackgroundColor(getResources().getColor(R.color.colorAccent)).dayStressTextColor(getResources().getColor(R.color.color_black)))
                .refresh();

        String monthStr=convertToMonth(currentDate);
        tvMonth.setText(monthStr);

        // Each new day selection rebuilds a full-day range around the picked date and asks the
        // presenter for that day's positions.
        adapter.setOnCalendarSelectedListener(new OnDateSelectedListener() {
            @Override
            public void onSingleSelected(Date date) {
                // Date equality compares exact milliseconds, so reselecting the same picked Date
                // object is ignored instead of reloading.
                if(currentDate.equals(date)){
                    LogUtil.d ("日期未变更，不重复处理");
                    return;
                }
                currentDate = date;

                // The picked date gets its time set to 00:00:00 and 23:59:59, e.g. picking the 5th
                // requests from the 5th's midnight to one second before the 6th.
                Calendar start=Calendar.getInstance();
                start.setTime(date);
                start.set(Calendar.HOUR_OF_DAY, 0);
                start.set(Calendar.MINUTE, 0);
                start.set(Calendar.SECOND, 0);

                Calendar end=Calendar.getInstance();
                end.setTime(date);
                end.set(Calendar.HOUR_OF_DAY, 23);
                end.set(Calendar.MINUTE, 59);
                end.set(Calendar.SECOND, 59);

                LogUtil.d ("start->" + start.getTimeInMillis()+" day:"+ start.get(Calendar.HOUR_OF_DAY));
                LogUtil.d ("end->" + end.getTimeInMillis()+" day:"+ end.get(Calendar.HOUR_OF_DAY));

                presenter.getData(mac, start.getTimeInMillis(), end.getTimeInMillis());
            }

            @Override
            public void onRangeSelected(Date start, Date end) {

            }
        });

        // Scrolling the picker only changes the month label; it does not request data.
        adapter.setOnMonthChangedListener(new OnMonthChangedListener() {
            @Override
            public void onMonthChangedSelected(Date firstDateOfMonth) {
                String month =convertToMonth(firstDateOfMonth);
                tvMonth.setText(month);
                ULog.INSTANCE.d("onMonthChangedSelected:"+month);
            }
        });
        // Shows the last item of the range, the end that holds today, rather than the earliest
        // month.
        horizontalCalendarView.getBodyView().scrollToPosition(adapter.getItemCount() -1 );

        // Sets the mode button for the initial isHot of false before any data is drawn.
        changeMode();

        // Requests today's track; the result comes back through drawPath.
        presenter.getData(mac, startDate.getTimeInMillis(), endDate.getTimeInMillis());
    }

    /**
     * Lazily builds one "MMM" formatter in the user's locale and reuses it, e.g. a March date
     * gives "Mar" in English.
     */
    private String convertToMonth(Date firstDateOfMonth) {
        if(monthFormat==null){
            monthFormat = new SimpleDateFormat("MMM", LanguageUtil.INSTANCE.getUserLocale());
        }

        return monthFormat.format(firstDateOfMonth);
    }

    private String[] getWeekData() {
        Calendar instance = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("E", LanguageUtil.INSTANCE.getUserLocale());
        // Day 1 is Calendar.SUNDAY, so the loop walks seven consecutive days from Sunday and the
        // array reads e.g. Sun, Mon, … Sat in English.
        instance.set(Calendar.DAY_OF_WEEK, 1);
        sdf.setCalendar(instance);
        String[] weeks = new String[7];
        for (int i = 0; i < weeks.length; i++) {
            weeks[i] = sdf.format(instance.getTime());
            instance.add(Calendar.DAY_OF_MONTH, 1);
        }
        return weeks;
    }


    /**
     * The button shows the mode a tap switches to: the heat-map icon and label while the track is
     * shown, the track ones while hot points are shown.
     */
    @Override
    public void changeMode(){
        if(!isHot){
            ivMode.setImageResource(R.mipmap.history_hotpoint_ic);
            tvMode.setText(getString(R.string.ui_main_heat_map));
        } else {
            ivMode.setImageResource(R.mipmap.history_trajectory_ic);
            tvMode.setText(getString(R.string.ui_main_tract));
        }
    }

    /**
     * 定位SDK监听函数
     */
    public class MyLocationListener extends BDAbstractLocationListener {

        /**
         * Baidu fixes arrive every second (see initLocation); each one updates the stored
         * position, tells the presenter its coordinate type and moves the location dot.
         */
        @Override
        public void onReceiveLocation(BDLocation location) {
            // map view 销毁后不在处理新接收的位置
            if (location == null || mMapView == null) {
                return;
            }
            // These fields are what drawPath falls back to when the track has no points.
            mMyLatitude = location.getLatitude();
            mMyLongitude = location.getLongitude();
            String coorType= location.getCoorType();
            // The presenter is told the coordinate type of each fix, bd09ll as requested in
            // initLocation.
            presenter.setMyLocationCoorTypeBaidu(coorType );

            MyLocationData locData = new MyLocationData.Builder()
                    .accuracy(location.getRadius())
                    .direction(location.getDirection())
                    .latitude(location.getLatitude())
                    .longitude(location.getLongitude()).build();
            mBaiduMap.setMyLocationData(locData);
            ULog.INSTANCE.d("onReceiveLocation mMyLongitude,mMyLatitude = " + mMyLongitude+","+mMyLatitude+", mCoorType = "+coorType );
            // Only the first fix animates the camera, at zoom 18; once data is drawn, drawPath
            // moves the camera to the track instead.
            if (isFirstLoc) {
                isFirstLoc = false;
                com.baidu.mapapi.model.LatLng ll = new com.baidu.mapapi.model.LatLng(location.getLatitude(),
                        location.getLongitude());

                MapStatus.Builder builder = new MapStatus.Builder();
                builder.target(ll).zoom(18.0f);
                mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
            }
        }

    }

    /**
     * Uses fused location on the Google map only when the map is ready and fine or coarse
     * permission is granted; otherwise, including Google mode without permission, it starts the
     * Baidu location client.
     */
    @Override
    public void initLocation() {
        if(presenter.useGoogleMap() && mGoogleMap!=null
                && (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)) {

            //像是系统自带定位服务 一样的小蓝点
            mGoogleMap.setMyLocationEnabled(false); //false 必须不能为true 否则跟下面添加的定位服务冲突

            //创建定位请求
            LocationRequest  mLocationRequest = new LocationRequest();
            //设置定位间隔
            mLocationRequest.setInterval(2000);
            // Updates are requested every 2000 ms, with the fastest interval also 2000 ms, so
            // fixes come no more often than every two seconds.
            mLocationRequest.setFastestInterval(2000);
            //设置定位优先级
            mLocationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);

            fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this);
            // Callbacks run on the main looper, so mLocationCallback can touch the map directly.
            fusedLocationProviderClient.requestLocationUpdates(mLocationRequest,mLocationCallback, Looper.getMainLooper());
        }else{
            //谷歌地图未就绪或无定位权限时使用百度定位
            try {
                // The Baidu client is built from the application context, not the activity.
                mLocationClient = new LocationClient(getApplicationContext());
            } catch (Exception e) {
                e.printStackTrace();
            }
            LocationClientOption option = new LocationClientOption();

            option.setOpenGps(true);// 是否打开GPS
            // bd09ll makes the fix come in Baidu's coordinates, matching the Baidu map it is drawn
            // on.
            option.setCoorType("bd09ll");// 设置返回值的坐标类型
            option.setScanSpan(1000);// 设置发起定位请求的时间间隔，单位毫秒
            mLocationClient.setLocOption(option);

            //注册LocationListener监听器
            MyLocationListener myLocationListener = new MyLocationListener();
            // The listener is registered before start so the first fix is not missed.
            mLocationClient.registerLocationListener(myLocationListener);//注册监听器
            //开始定位
            mLocationClient.start();
        }
    }


    /**
     * 地图定位回调
     */
    private LocationCallback mLocationCallback = new LocationCallback(){
        // Each fused fix stores the position and replaces the user marker with a fresh one at the
        // new point.
        @Override
        public void onLocationResult(LocationResult locationResult) {
            super.onLocationResult(locationResult);
            Location location = locationResult.getLastLocation();
            double latitude = location.getLatitude();
            double longitude = location.getLongitude();

            mMyLatitude = latitude;
            mMyLongitude = longitude;


            LatLng point = new LatLng(mMyLatitude,mMyLongitude);

            // Removing the previous marker first keeps a single user marker on the map instead of
            // one per fix.
            if(drawNavArrowsOverlay!=null){
                drawNavArrowsOverlay.remove();
            }

            BitmapDescriptor descriptor = BitmapDescriptorFactory.fromBitmap(Bitmap.createScaledBitmap(BitmapFactory.decodeResource(HistoryTrackActivity.this.getResources(),R.mipmap.icon_nav_directionless), SizeUtils.dp2px(24),SizeUtils.dp2px(24),false));
            MarkerOptions options = new MarkerOptions()
                    .position(point).icon(descriptor);
            drawNavArrowsOverlay = mGoogleMap.addMarker(options);
        }
    };

    private Marker drawNavArrowsOverlay;

    /**
     * With checkLocationVaild the presenter's position must pass isValidLocation or an exception
     * is thrown; with buildLocationGPS false the method only validates and returns null, otherwise
     * it returns a new LatLng with the same coordinates.
     */
    private com.baidu.mapapi.model.LatLng getLocation(QueryDeviceHistoryPositionResponse.InfoBean info,boolean useGoogleMap,boolean checkLocationVaild,boolean buildLocationGPS) throws Exception {
        com.baidu.mapapi.model.LatLng latLng = presenter.getRealLatLng(info);
        //检查宠物位置是否有效
        if (checkLocationVaild && !isValidLocation(latLng.latitude, latLng.longitude)) {
            // The exception is the signal removeInvalidData uses to drop a point.
            throw new Exception("无效的经纬度：" + latLng.longitude + ", " + latLng.latitude);
        } else if (!buildLocationGPS) {
            return null;
        } else {
            return new com.baidu.mapapi.model.LatLng(latLng.latitude, latLng.longitude);
        }
    }


    /**
     * Clears the active map, drops invalid points, converts the rest to coordinates and draws them
     * in the current mode, then moves the camera to the middle point.
     */
    @Override
    public void drawPath(List<QueryDeviceHistoryPositionResponse.InfoBean> mapData){
        boolean useGoogleMap = presenter.useGoogleMap();
        if(useGoogleMap){
            // The Google map is not ready yet; onMapReady draws the stored data.
            if(mGoogleMap == null){
                points = mapData;
                return;
            }
            // Clearing also removes fence circles and the user marker, which is why callers redraw
            // fences right after drawPath.
            mGoogleMap.clear();
        } else {
            mBaiduMap.clear();
        }

        // A null result is treated as an empty day, so the map is cleared and the camera falls
        // back to the user's position.
        if (mapData == null){
            mapData = new ArrayList<QueryDeviceHistoryPositionResponse.InfoBean>();
        }

        // The list is filtered in place, so the caller's list and points lose the invalid entries.
        removeInvalidData(mapData, useGoogleMap);

        // Stored after filtering, so later redraws start from already checked points.
        points = mapData;

        List<com.baidu.mapapi.model.LatLng> pointList = new ArrayList<com.baidu.mapapi.model.LatLng>();

        // Validation is off here since removeInvalidData already checked; a point whose conversion
        // still throws is skipped.
        for (QueryDeviceHistoryPositionResponse.InfoBean curPoint : mapData) {
            com.baidu.mapapi.model.LatLng currentLocation = null;
            try {
                currentLocation = getLocation(curPoint, useGoogleMap, false, true);
            } catch (Exception e) {
                LogUtil.d(e.toString());
                continue;
            }
            pointList.add(currentLocation);
        }
        //点数量
        int pointListSize = pointList.size();

        // Heat mode places one hot-point marker per point with no line or time labels.
        if(isHot){ //撒点模式
            for (int index = 0; index < pointListSize; index++) {
                com.baidu.mapapi.model.LatLng currentLocation = pointList.get(index);
                if(useGoogleMap){
                    mGoogleMap.addMarker(new MarkerOptions()
                            .position(new LatLng(currentLocation.latitude, currentLocation.longitude))
                            .draggable(true)
                            .icon(BitmapDescriptorFactory.fromResource(R.mipmap.hot)));
                }else {
                    com.baidu.mapapi.map.BitmapDescriptor bitmapDescriptor = com.baidu.mapapi.map.BitmapDescriptorFactory.fromResource(R.mipmap.hot);
                    com.baidu.mapapi.map.MarkerOptions markerOptions= new com.baidu.mapapi.map.MarkerOptions()
                            .position(currentLocation)
                            .icon(bitmapDescriptor);

                    mBaiduMap.addOverlay(markerOptions);
                }
            }
        } else { //轨迹模式
            //连线
            if (pointListSize >= 2) {
                // A line needs at least two points; with one point only its time marker is drawn.
                if(useGoogleMap){
                    PolylineOptions polylineOptions = new PolylineOptions();
                    for (int index = 0; index < pointListSize; index++) {
                        com.baidu.mapapi.model.LatLng currentLocation = pointList.get(index);
                        polylineOptions.add(new LatLng(currentLocation.latitude, currentLocation.longitude));
                    }
                    polylineOptions.color(LINE_COLOR);
                    polylineOptions.width(LINE_WIDTH);

                    mGoogleMap.addPolyline(polylineOptions);
                } else {
                    com.baidu.mapapi.map.PolylineOptions polylineOptions = new com.baidu.mapapi.map.PolylineOptions()
                            .width(LINE_WIDTH)
                            .color(LINE_COLOR)
                            .points(pointList);
                    mBaiduMap.addOverlay(polylineOptions);
                }
            }

            // The pattern gives 24-hour local time, e.g. a fix at 2:05 pm shows "14:05"; the Date
            // object is reused for every point.
            SimpleDateFormat sdf=new SimpleDateFormat("HH:mm");
            Date date=new Date();
            for (int index = 0; index < pointListSize; index++) {
                com.baidu.mapapi.model.LatLng currentLocation = null;
                // The time label is taken from mapData at the same index used for pointList.
                QueryDeviceHistoryPositionResponse.InfoBean curPoint = mapData.get(index);
                try {
                    currentLocation = getLocation(curPoint, useGoogleMap, false, true);
                } catch (Exception e) {
                    LogUtil.d( "轨迹位置异常 # " + e);
                    continue;
                }
                if(currentLocation==null){
                    continue;
                }

                long timestamp = curPoint.getTime();
                date.setTime(timestamp);

                //设置前端显示时间
                String timeStr = sdf.format(date);
                LogUtil.d("time->"+timeStr);

                // Each marker is a freshly inflated layout with the time text; Google needs it
                // turned into a bitmap through fromView, while Baidu's factory takes the view
                // directly.
                View view = getLayoutInflater().inflate(R.layout.gy_track_marker,null);
                TextView text = (TextView) view.findViewById(R.id.tv_time);
                text.setText(timeStr);

                if(useGoogleMap) {
                    LatLng gLatLng = new LatLng(currentLocation.latitude, currentLocation.longitude);
                    //view转bitmapDescriptor
                    BitmapDescriptor descriptor = fromView(this,view);

                    mGoogleMap.addMarker(new MarkerOptions().position(gLatLng).icon(descriptor));
                } else{
                    com.baidu.mapapi.map.BitmapDescriptor descriptor = com.baidu.mapapi.map.BitmapDescriptorFactory.fromView(view);

                    com.baidu.mapapi.map.MarkerOptions options = new com.baidu.mapapi.map.MarkerOptions()
                            .position(currentLocation).icon(descriptor);
                    mBaiduMap.addOverlay(options);
                }
            }

        }
        // The middle point by integer division centres the camera, e.g. 5 points give index 2 and
        // 4 points also give index 2; with none it uses the user's last fix, or 0,0 before any
        // fix.
        com.baidu.mapapi.model.LatLng latLng = pointListSize>0 ? pointList.get(pointListSize/2) : new com.baidu.mapapi.model.LatLng(mMyLatitude, mMyLongitude);

        moveToTargetLocation(useGoogleMap,latLng);

    }

    /**
     * Google jumps straight to the target while Baidu animates there; both use ZOOM_LEVEL.
     */
    private void moveToTargetLocation(boolean useGoogleMap, com.baidu.mapapi.model.LatLng latLng) {
        if(useGoogleMap) {
            LatLng gLatLng = new LatLng(latLng.latitude, latLng.longitude);
            mGoogleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(gLatLng,ZOOM_LEVEL));
        } else{
            MapStatus.Builder builder = new MapStatus.Builder();
            builder.target(latLng).zoom(ZOOM_LEVEL);
            mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
        }
    }

    /**
     * 移除经纬度无效的轨迹点
     * @param mapData
     * @param useGoogleMap
     */
    private void removeInvalidData(List<QueryDeviceHistoryPositionResponse.InfoBean> mapData,boolean useGoogleMap) {
        // Removing through the iterator lets entries be dropped during the loop without a
        // ConcurrentModificationException.
        LogUtil.d("移除前轨迹大小:" + mapData.size());
        Iterator<QueryDeviceHistoryPositionResponse.InfoBean> iterator = mapData.iterator();
        while (iterator.hasNext()) {
            QueryDeviceHistoryPositionResponse.InfoBean value = iterator.next();
            // locationInChina is used only in the log message.
            boolean locationInChina = value.getLocationInChina() == 1;
            try {
                getLocation(value, useGoogleMap, true, false);
            } catch (Exception e) {
                iterator.remove();
                LogUtil.d( "经纬度无效，移除数据 # useGoogleMap = "+ useGoogleMap +", isInChina = "+ locationInChina +", "+e);
            }
        }

        LogUtil.d("移除后轨迹大小:" + mapData.size());
    }

    /**
     * The range checks alone would pass NaN, because comparisons with NaN are all false, so NaN is
     * checked explicitly below.
     */
    public static boolean isValidLocation(double lat, double lon) {
        if (lat < -90 || lat > 90) {
            return false;
        }
        if (lon < -180 || lon > 180) {
            return false;
        }
        // Exactly 0,0 is treated as no position, e.g. an empty report.
        if (lat == 0 && lon == 0) {
            return false;
        }
        if (Double.isNaN(lat) || Double.isNaN(lon)
                || Double.isInfinite(lat) || Double.isInfinite(lon)) {
            return false;
        }
        return true;
    }

    //view转bitmapDescriptor
    public BitmapDescriptor fromView(Context context, View view) {
        // The inflated marker view has no parent, so it is placed in a FrameLayout to be measured
        // and drawn.
        FrameLayout frameLayout = new FrameLayout(context);
        frameLayout.addView(view);
        frameLayout.setDrawingCacheEnabled(true);
        Bitmap bitmap = getBitmapFromView(frameLayout);
        BitmapDescriptor descriptor =  BitmapDescriptorFactory.fromBitmap(bitmap);
        bitmap.recycle();
        return descriptor;
    }

    //获取view的bitmap
    public Bitmap getBitmapFromView(View view) {
        // Any failure while measuring or drawing is swallowed and null is returned.
        Bitmap bitmap = null;
        try {
            banTextViewHorizontallyScrolling(view);
            view.destroyDrawingCache();
            // UNSPECIFIED lets the view take its natural size, which then becomes its layout
            // bounds.
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            Bitmap cache = view.getDrawingCache();
            if (cache != null) {
                // The drawing cache belongs to the view, so a separate ARGB_8888 copy is returned.
                bitmap = cache.copy(Bitmap.Config.ARGB_8888, false);
            }
        } catch (Throwable e) {
        }
        return bitmap;
    }
    //禁止TextView水平滚动
    private void banTextViewHorizontallyScrolling(View view) {
        // Walks the whole view tree and turns off horizontal scrolling on each TextView before the
        // view is measured.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View child = ((ViewGroup) view).getChildAt(i);
                banTextViewHorizontallyScrolling(child);
            }
        } else if (view instanceof TextView) {
            ((TextView) view).setHorizontallyScrolling(false);
        }
    }

    /**
     * The mode button flips isHot and redraws the stored track and fences; the calendar button
     * slides the picker; the back button closes the screen.
     */
    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.iv_back){

            finish();

        }else if (v.getId() == R.id.ly_mode) {

            isHot = !isHot;
            changeMode();

            // Before the first response there is nothing to redraw, so only the button changes.
            if(points!=null){
                drawPath(points);
                // drawPath has cleared the map, so the fences are drawn again on top.
                setFencesList(mFencesList);
            }

        } else if(v.getId() == R.id.ib_calendar){
            handleClickCalendar();
        }
        // Every click is reported to the analytics helper after handling.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);

    }

    private CalendarView horizontalCalendarView;
    private TextView tvMonth;
    private LinearLayoutCompat llCalendar;

    /**
     * 标识动画是否进行中
     */
    private boolean isPlayAnim = false;
    /**
     * True while the picker is in place; flipped each time an animation starts.
     */
    private boolean isShow = true;

    private Date currentDate;
    private ObjectAnimator calendarAnimator;

    /**
     * Slides the picker container down by the picker's height to hide it, or back to 0 to show it,
     * over 500 ms.
     */
    private void handleClickCalendar() {
        // Clicks during a running animation are ignored until onAnimationEnd clears the flag.
        if(isPlayAnim){
            return;
        }

        // The height is read at click time, so it follows the picker's current layout.
        final int height = horizontalCalendarView.getHeight();

        if(calendarAnimator !=null){
            calendarAnimator.cancel();
        }
        //根据当前显示状态收起或展开日历
        if (isShow) {
            calendarAnimator = ObjectAnimator.ofFloat(llCalendar, "translationY", 0, height);
        } else {
            calendarAnimator = ObjectAnimator.ofFloat(llCalendar, "translationY", height, 0);
        }
        calendarAnimator.addListener(animatorListener);
        // The state is flipped when the animation starts, not when it ends.
        isShow = !isShow;
        calendarAnimator.setDuration(500);
        calendarAnimator.start();
        isPlayAnim = true;
    }

    /**
     * Only onAnimationEnd matters; it re-enables the calendar button.
     */
    Animator.AnimatorListener animatorListener = new Animator.AnimatorListener() {
        @Override
        public void onAnimationStart(Animator animation) {

        }

        @Override
        public void onAnimationEnd(Animator animation) {
            isPlayAnim = false;
        }

        @Override
        public void onAnimationCancel(Animator animation) {

        }

        @Override
        public void onAnimationRepeat(Animator animation) {

        }
    };

    /**
     * Stores the map, starts location now that mGoogleMap exists, and draws any track and fences
     * that arrived earlier.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        mGoogleMap = googleMap;
        LogUtil.d("google init");
        initLocation();
        // points is set by drawPath even while the map was null, so data that came first is drawn
        // here.
        if(points != null){
            drawPath(points);
            setFencesList(mFencesList);
        }
    }

    /**
     * The Baidu MapView needs the activity lifecycle forwarded; the Google map is a fragment and
     * handles its own.
     */
    @Override
    public void onResume() {
        super.onResume();
        if(!presenter.useGoogleMap()){
            mMapView.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if(!presenter.useGoogleMap()){
            mMapView.onPause();
        }
    }

    /**
     * Stops both location sources and releases the Baidu map before the base class is destroyed.
     */
    @Override
    public void onDestroy() {

        if (fusedLocationProviderClient != null) {
            fusedLocationProviderClient.removeLocationUpdates(mLocationCallback);
            // The callback field is nulled after its updates are removed.
            mLocationCallback = null;
        }

        // 退出时销毁定位
        if (mLocationClient != null)
            mLocationClient.stop();

        if (mBaiduMap != null)
            mBaiduMap.setMyLocationEnabled(false);

        // Nulling mMapView makes the Baidu listener ignore fixes that arrive after this.
        if (mMapView != null) {
            mMapView.onDestroy();
            mMapView = null;
        }

        // Cancelling the animator also ends it, so its listener clears isPlayAnim.
        if(calendarAnimator !=null){
            calendarAnimator.cancel();
        }

        super.onDestroy();
    }

    /**
     * provideText returns an empty string for every date, so no festival text shows under any day.
     */
    private static class MyFestivalProvider implements FestivalProvider {
        public MyFestivalProvider() {
        }

        @Override
        public String provideText(Date date) {
            SimpleDateFormat formatter = new SimpleDateFormat("MMdd", Locale.PRC);
            String key = formatter.format(date);
            key.hashCode();

            return "";
        }
    }

    /**
     * A null list keeps the previously stored fences and draws nothing.
     */
    @Override
    public void setFencesList(List<QueryFenceResponse.InfoBean> mFencesList) {
        if(mFencesList != null){
            this.mFencesList = mFencesList;
            for (int i = 0; i < mFencesList.size(); i++) {
                // Google takes the wgs84 fields, Baidu the bd09 ones. A value that does not parse
                // as a number throws here.
                boolean google = presenter.useGoogleMap();
                // The radius string is parsed as an integer, so a non-integer value also throws.
                drawFence(Double.parseDouble(google ? mFencesList.get(i).getWsg84Latitude() : mFencesList.get(i).getBd09Latitude()),Double.parseDouble(google ? mFencesList.get(i).getWsg84Longitude() : mFencesList.get(i).getBd09Longitude()),Integer.valueOf(mFencesList.get(i).getRadius()));
            }
        }

    }

    /**
     * Google draws nothing until the map is ready; setFencesList has already stored the list, and
     * onMapReady redraws it.
     */
    @Override
    public void drawFence(Double latitude, Double longitude, int radius) {
        if(presenter.useGoogleMap()){
            // The Google map is not ready yet; onMapReady draws the stored fences.
            if(mGoogleMap == null){
                return;
            }
            LatLng gLatLng = new LatLng(latitude, longitude);
            // Both circles use radius * 1000, e.g. radius 2 gives 2000.
            CircleOptions options = new CircleOptions().center(gLatLng)
                    .radius(radius * 1000) // In meters
                    .strokeWidth(1)
                    .strokeColor(Color.parseColor("#FF1FC00B"))
                    .fillColor(Color.parseColor("#4A1FC00B"))
                    .clickable(false);
            mGoogleMap.addCircle(options);
        } else{

            // On Baidu a fence is skipped when either coordinate is exactly 0.
            if(latitude != 0 && longitude !=0){

                com.baidu.mapapi.model.LatLng currentLocation = new com.baidu.mapapi.model.LatLng(latitude, longitude);

                com.baidu.mapapi.map.CircleOptions ooCircle = new com.baidu.mapapi.map.CircleOptions().center(currentLocation)
                        .radius(radius * 1000).fillColor(Color.parseColor("#4A1FC00B")).stroke(new Stroke(1,Color.parseColor("#FF1FC00B")));
                mBaiduMap.addOverlay(ooCircle);
            }
        }
    }

    @Override
    public void addPetMarkerOnMap(boolean isClear, double lat, double lng, String time, String address) {

    }
}
