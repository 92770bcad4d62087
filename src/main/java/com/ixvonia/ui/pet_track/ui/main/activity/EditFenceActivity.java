/*
 * Lets the user create or edit one circular geofence for a device on either Google Maps or Baidu
 * Map; presenter.useGoogleMap() picks the map, and every later branch checks it again. A first
 * location fix, a marker drag or a slider change updates the shared latitude and longitude fields,
 * redraws the single tracked fence circle through drawFence(int) and starts a Baidu reverse
 * geocode that fills address and the address label. When no fence is passed in, the presenter's
 * existing fences are drawn as extra circles that are not tracked. The confirm button sends the
 * name, address, centre and slider radius to the presenter's add or edit call, which replies
 * through onSuccess or onFail.
 */
package com.ixvonia.ui.pet_track.ui.main.activity;

import android.Manifest;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.Stroke;
import com.baidu.mapapi.search.base.LanguageType;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.google.android.gms.common.api.GoogleApiClient;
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
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.litao.slider.NiftySlider;
import com.litao.slider.effect.ITEffect;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.ixvonia.ui.common.R;
import com.ixvonia.ui.common.util.LocationUtils;
import com.ixvonia.ui.pet_track.bean.response.QueryFenceResponse;
import com.ixvonia.ui.pet_track.receiver.GpsReceiver;
import com.ixvonia.ui.pet_track.ui.base.LogUtil;
import com.ixvonia.ui.pet_track.ui.base.activity.AbsBaseActivity;
import com.ixvonia.ui.pet_track.ui.main.contract.EditFenceActivityContract;
import com.ixvonia.ui.pet_track.ui.main.presenter.EditFenceActivityPresenter;
import com.ixvonia.ui.pet_track.utils.ToastUtils;

import java.util.List;

import org.apache.http.util.TextUtils;

/**
 * Description：围栏编辑页
 */
public class EditFenceActivity extends AbsBaseActivity<EditFenceActivityPresenter> implements EditFenceActivityContract.View, View.OnClickListener, OnMapReadyCallback {
    /**
     * Gates every location callback so only the first fix after start or restartLocation places
     * the marker and centres the map; it is shared by the fused callback in init and by
     * MyLocationListener.
     */
    boolean isFirstLoc = true;
    EditText etName;
    TextView tvAddress;
    NiftySlider niftySlider;
    MapView mMapView;
    View mGMapView;
    LocationClient mLocationClient;
    BaiduMap mBaiduMap;
    /**
     * Null means a new fence is being created; otherwise it is the fence passed in the intent,
     * whose fields seed the form and map.
     */
    QueryFenceResponse.InfoBean fence = null;
    GoogleMap mGoogleMap;
    String mac;
    /**
     * Set from the intent fence or from a reverse-geocode result; an empty value blocks saving a
     * new fence in onClick.
     */
    String address = "";
    View mCurrentLocation;
    GeoCoder mCoder;
    /**
     * Centre of the fence being edited, in WGS84 on the Google map and BD09 on the Baidu map;
     * these fields are sent to the presenter unchanged.
     */
    double latitude;
    double longitude;
    /**
     * Only the circle of the fence being edited is kept in these two fields, so drawFence(int) can
     * remove it before drawing the next one.
     */
    Overlay fenceOverlay = null;
    Circle fenceGoogleOverlay = null;
    private GpsReceiver mGpsReceiver;
    GoogleApiClient googleApiClient;

    @Override
    protected int getLayoutId() {
        return R.layout.gy_layout_edit_fence;
    }

    @Override
    protected EditFenceActivityPresenter createPresenter() {
        return new EditFenceActivityPresenter(this);
    }

    @Override
    protected boolean isDarkMode() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }


    /**
     * The geocoder listener is registered before any location source starts, because every path
     * that sets a centre calls getGeoAddress, whose result comes back only through this listener.
     */
    @Override
    public void init() {
        //创建地理编码对象，进行反地理编码查询
        mCoder = GeoCoder.newInstance();
        //响应地理编码结果类
        OnGetGeoCoderResultListener geoCoderResultListener = new OnGetGeoCoderResultListener() {
            //地理编码查询结果回调函数
            @Override
            public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
            }

            //反地理编码查询结果回调函数
            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
                //鉴权未完成时，延迟后重新获取
                if (reverseGeoCodeResult.error == SearchResult.ERRORNO.PERMISSION_UNFINISHED) {
                    // The retry reads the latitude and longitude fields when it runs 500 ms later,
                    // not the coordinates of the failed request, so it geocodes whatever the
                    // centre is at that moment.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getGeoAddress(latitude, longitude);
                        }
                    }, 500);
                } else {
                    int status = reverseGeoCodeResult.status;
                    // Any error, or a null address, becomes an empty string, which keeps a new
                    // fence from being saved until a later geocode succeeds.
                    String address = reverseGeoCodeResult.error == SearchResult.ERRORNO.NO_ERROR && reverseGeoCodeResult.getAddress() != null ? reverseGeoCodeResult.getAddress() : "";
                    LogUtil.e("位置信息：" + address);
                    EditFenceActivity.this.address = address;
                    tvAddress.setText(getString(R.string.gy_center_poi) + EditFenceActivity.this.address);
                }

            }
        };
        mCoder.setOnGetGeoCodeResultListener(geoCoderResultListener);

        mac = getIntent().getStringExtra("mac");
        fence = (QueryFenceResponse.InfoBean) getIntent().getSerializableExtra("fence");
        tvAddress = (TextView) findViewById(R.id.tv_address);
        niftySlider = (NiftySlider) findViewById(R.id.nifty_slider);
        etName = findViewById(R.id.et_name);
        // The effect only draws the labels "1" and "3" at the two ends of the slider; the slider's
        // own range is not set here.
        ITEffect itEffect = new ITEffect(niftySlider);
        itEffect.setStartText("1");
        itEffect.setEndText("3");
        itEffect.setStartTextSize(40);
        itEffect.setEndTextSize(40);
        itEffect.setStartPadding(40);
        itEffect.setEndPadding(40);
        itEffect.setStartTintList(ColorStateList.valueOf(Color.parseColor("#ffffff")));
        itEffect.setEndTintList(ColorStateList.valueOf(Color.parseColor("#999999")));
        niftySlider.setEffect(itEffect);
        niftySlider.setThumbText("1");
        // The listener reads niftySlider.getValue() instead of the value argument, truncates it to
        // an int, redraws the circle and shows that int on the thumb, so a value of 2.7 gives a 2
        // km circle and the thumb text "2".
        niftySlider.setOnIntValueChangeListener(new NiftySlider.OnIntValueChangeListener() {
            @Override
            public void onValueChange(@NonNull NiftySlider slider, int value, boolean fromUser) {
                drawFence((int) niftySlider.getValue());
                niftySlider.setThumbText((int) niftySlider.getValue() + "");

            }
        });
        mMapView = findViewById(R.id.bmapView);
        mGMapView = findViewById(R.id.gmapView);
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        mCurrentLocation = findViewById(R.id.ly_right);
        mCurrentLocation.setOnClickListener(this);
        findViewById(R.id.tv_ensure).setOnClickListener(this);

        // 用google地图
        if (presenter.useGoogleMap()) {
            mMapView.setVisibility(View.GONE);
            MapsInitializer.initialize(this);
            SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.gFragment);
            mapFragment.getMapAsync(this);
            mGMapView.setVisibility(View.VISIBLE);
            LogUtil.d("use google map");
            // Only a new fence needs the device position on Google Maps; an existing fence is
            // centred on its own stored WGS84 coordinates.
            if (fence == null) {
                FusedLocationProviderClient mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
                LocationRequest locationRequest = LocationRequest.create();
                locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
                // If neither location permission is granted, init returns here, which also skips
                // the existing-fence setup, the GPS check and the GPS receiver registration
                // further down.
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                // These updates are never removed in this class, so the callback keeps firing, and
                // only isFirstLoc stops it from acting after the first fix.
                mFusedLocationClient.requestLocationUpdates(locationRequest, new LocationCallback() {
                    @Override
                    public void onLocationResult(LocationResult locationResult) {

                        super.onLocationResult(locationResult);
                        if (isFirstLoc) {
                            mGoogleMap.addMarker(new MarkerOptions()
                                    .position(new LatLng(locationResult.getLastLocation().getLatitude(), locationResult.getLastLocation().getLongitude()))
                                    .draggable(true)
                                    .icon(BitmapDescriptorFactory.fromResource(R.mipmap.positioning)));
                            // The geocode is started before the fields are set, but a
                            // PERMISSION_UNFINISHED retry reads the fields later, when they
                            // already hold this fix.
                            getGeoAddress(locationResult.getLastLocation().getLatitude(), locationResult.getLastLocation().getLongitude());
                            isFirstLoc = false;
                            latitude = locationResult.getLastLocation().getLatitude();
                            longitude = locationResult.getLastLocation().getLongitude();
                            LogUtil.d("onLocationResult..........................." + latitude);
                            // If the fix arrives before onMapReady, the circle and camera are not
                            // set here, because drawFence(int) also needs mGoogleMap.
                            if (mGoogleMap != null) {
                                drawFence((int) niftySlider.getValue());
                                LatLng sydney = new LatLng(latitude, longitude);
                                mGoogleMap.moveCamera(CameraUpdateFactory.newLatLngZoom
                                        (sydney, 18f));
                            }
                        }

                    }
                }, Looper.getMainLooper());
            }
        } else {
            mGMapView.setVisibility(View.GONE);
            mMapView.setVisibility(View.VISIBLE);
            // The Baidu my-location layer is turned off, so the position is shown only by the
            // draggable marker that this class adds.
            mBaiduMap = mMapView.getMap();
            mBaiduMap.setMyLocationEnabled(false);
            // Dragging the marker is the only way to move the centre by hand on Baidu; when the
            // drag ends, the new position drives the redraw and a new geocode.
            mBaiduMap.setOnMarkerDragListener(new BaiduMap.OnMarkerDragListener() {
                @Override
                public void onMarkerDrag(Marker marker) {
                }

                @Override
                public void onMarkerDragEnd(Marker marker) {
                    latitude = marker.getPosition().latitude;
                    longitude = marker.getPosition().longitude;
                    drawFence((int) niftySlider.getValue());
                    getGeoAddress(latitude, longitude);
                }

                @Override
                public void onMarkerDragStart(Marker marker) {

                }
            });
        }


        // Existing fence: the locate button is hidden, because restartLocation would replace the
        // stored centre with the device position.
        if (fence != null) {
            mCurrentLocation.setVisibility(View.GONE);
            etName.setText(fence.getFenceName());
            // The radius string is parsed as a float, so both "2" and "2.0" fill the slider; a
            // string that is not a number makes parseFloat throw here.
            niftySlider.setValue(Float.parseFloat(fence.getRadius()), false);
            address = fence.getAddress();
            tvAddress.setText(getString(R.string.gy_center_poi) + fence.getAddress());
            // Each map reads its own stored coordinate pair, so the saved centre always matches
            // the map's coordinate system.
            if (presenter.useGoogleMap()) {
                latitude = Double.parseDouble(fence.getWsg84Latitude());
                longitude = Double.parseDouble(fence.getWsg84Longitude());
                LogUtil.d("fence != null..........................." + latitude);
                // When the map is not ready yet, onMapReady later draws the circle and marker and
                // moves the camera from the fields set just above.
                if (mGoogleMap != null) {
                    drawFence((int) niftySlider.getValue());
                    LatLng sydney = new LatLng(latitude, longitude);
                    mGoogleMap.moveCamera(CameraUpdateFactory.newLatLngZoom
                            (sydney, 18f));
                }
            } else {
                // Baidu coordinates come from the BD09 fields of the stored fence.
                latitude = Double.parseDouble(fence.getBd09Latitude());
                longitude = Double.parseDouble(fence.getBd09Longitude());
                //设定中心点坐标
                com.baidu.mapapi.model.LatLng cenpt = new com.baidu.mapapi.model.LatLng(latitude, longitude);
                //定义地图状态
                MapStatus mMapStatus = new MapStatus.Builder().target(cenpt).zoom(18).build();
                //定义MapStatusUpdate对象，以便描述地图状态将要发生的变化
                MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
                //改变地图状态
                mBaiduMap.animateMapStatus(mMapStatusUpdate);
                // clear() removes every overlay on the Baidu map before the single marker and
                // circle are added.
                mBaiduMap.clear();
                com.baidu.mapapi.model.LatLng point = new com.baidu.mapapi.model.LatLng(latitude, longitude);
                BitmapDescriptor bitmap = com.baidu.mapapi.map.BitmapDescriptorFactory
                        .fromResource(R.mipmap.positioning);
                OverlayOptions option = new com.baidu.mapapi.map.MarkerOptions()  //创建MarkerOption用于添加Marker覆盖物
                        .position(point)    //设置Marker覆盖物的位置坐标
                        .draggable(true)//设置Maker可拖动
                        .icon(bitmap);  //设置Marker覆盖物的图标
                mBaiduMap.addOverlay(option); //在地图中添加Marker
                // This is the first Baidu draw, so no tracked circle exists yet and drawFence(int)
                // only adds one.
                drawFence((int) niftySlider.getValue());
            }

        } else {
            // Google mode does both of these steps in onMapReady, because they need mGoogleMap;
            // here Baidu starts locating and requests the other fences at the same time.
            if (!presenter.useGoogleMap()) {
                initLocation();
                presenter.getFences(mac);
            }

        }
        // Only warns; location is started anyway, and the GPS receiver below restarts it once GPS
        // is turned on.
        if (!LocationUtils.isGpsEnabled()) {
            ToastUtils.showShort(R.string.edit_fence_gps_close_tips);
            LogUtil.d("新增围栏：未开启定位");
        }
        // The matching unregister call is in onDestroy.
        registerGpsBroadcastReceiver();
    }

    @Override
    public void initLocation() {
        // On Google Maps with permission, the built-in my-location layer is used and no Baidu
        // client is created; without permission, the Baidu client below supplies the first fix
        // instead.
        if (presenter.useGoogleMap() && mGoogleMap != null
                && (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)) {
            mGoogleMap.setMyLocationEnabled(true);
            return;
        }
        // If construction throws, the exception is only printed and execution continues with
        // mLocationClient unchanged.
        try {
            mLocationClient = new LocationClient(getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);
        // The coordinate type is chosen to match the map in use: wgs84 for Google, bd09ll for
        // Baidu.
        option.setCoorType(presenter.useGoogleMap() ? "wgs84" : "bd09ll");
        option.setIsNeedLocationDescribe(true);
        option.setIsNeedAddress(true);
        // A fix is requested every 1000 ms; MyLocationListener acts only on the first fix after
        // each start or restart.
        option.setScanSpan(1000);
        mLocationClient.setLocOption(option);
        MyLocationListener myListener = new MyLocationListener();
        //注册监听函数
        mLocationClient.registerLocationListener(myListener);
        //开启定位
        mLocationClient.start();
    }

    /**
     * Presenter callback after an add or edit succeeds: hides the loading view and closes the
     * page.
     */
    @Override
    public void onSuccess() {
        dismissLoading();
        finish();
    }

    /**
     * The page stays open on failure, and a toast is shown only when the presenter gives a
     * non-empty message.
     */
    @Override
    public void onFail(String msg) {
        dismissLoading();
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.showLong(msg);
        }
    }


    /**
     * Draws each existing fence as a circle that is not tracked, so slider and drag updates
     * replace only the edited fence's circle and leave these in place.
     */
    @Override
    public void setFencesList(List<QueryFenceResponse.InfoBean> list) {
        for (int i = 0; i < list.size(); i++) {
            if (presenter.useGoogleMap()) {
                try {
                    // A radius such as "2.0" makes Integer.valueOf throw; the catch then parses it
                    // as a double and truncates, so "2.5" is drawn as 2. The catch takes any
                    // exception, so a bad coordinate is parsed again there and throws out of the
                    // loop.
                    drawFence(Double.valueOf(Double.parseDouble(list.get(i).getWsg84Latitude())), Double.valueOf(Double.parseDouble(list.get(i).getWsg84Longitude())), Integer.valueOf(list.get(i).getRadius()));

                } catch (Exception e) {
                    drawFence(Double.valueOf(Double.parseDouble(list.get(i).getWsg84Latitude())), Double.valueOf(Double.parseDouble(list.get(i).getWsg84Longitude())), Double.valueOf(list.get(i).getRadius()).intValue());

                }

            } else {
                // Same parsing as the Google branch, but using the BD09 coordinate pair.
                try {
                    drawFence(Double.valueOf(Double.parseDouble(list.get(i).getBd09Latitude())), Double.valueOf(Double.parseDouble(list.get(i).getBd09Longitude())), Integer.valueOf(list.get(i).getRadius()));

                } catch (Exception e) {
                    drawFence(Double.valueOf(Double.parseDouble(list.get(i).getBd09Latitude())), Double.valueOf(Double.parseDouble(list.get(i).getBd09Longitude())), Double.valueOf(list.get(i).getRadius()).intValue());

                }
            }
        }

    }

    /**
     * Draws one fence circle without keeping a reference to it; the radius is in the slider's unit
     * and is multiplied by 1000, so 3 becomes 3000, which Google's CircleOptions reads as metres.
     */
    public void drawFence(Double latitude, Double longitude, int radius) {
        // A coordinate equal to exactly 0 is treated as unset, and no circle is drawn.
        if (latitude != 0 && longitude != 0) {

            if (presenter.useGoogleMap()) {
                LatLng sydney = new LatLng(latitude, longitude);
                mGoogleMap.addCircle(new CircleOptions()
                        .center(sydney)
                        .radius(radius * 1000)
                        .strokeWidth(1f)
                        .strokeColor(Color.parseColor("#FF1FC00B"))
                        .fillColor(Color.parseColor("#4A1FC00B"))
                        .clickable(false));

            } else {
                com.baidu.mapapi.model.LatLng cenpt = new com.baidu.mapapi.model.LatLng(latitude, longitude);
                mBaiduMap.addOverlay(new com.baidu.mapapi.map.CircleOptions().center(cenpt).radius(radius * 1000).fillColor(Color.parseColor("#4A1FC00B")).stroke(new Stroke(1, Color.parseColor("#FF1FC00B"))));
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Back and cancel both close the page without saving.
        if (v.getId() == R.id.iv_back || v.getId() == R.id.tv_cancel) {
            finish();
        } else if (v.getId() == R.id.ly_right) {
            restartLocation();
        } else if (v.getId() == R.id.tv_ensure) {
            // A new fence needs a non-blank name and a geocoded address; the analytics event is
            // logged before each early return, so every click is tracked once.
            if (fence == null) {
                if (TextUtils.isEmpty(etName.getText().toString().trim())) {
                    ToastUtils.showLong(getString(R.string.gy_input_fence_name));
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                if (TextUtils.isEmpty(address)) {
                    ToastUtils.showLong("还未获取到中心位置");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                LogUtil.d("addFence..........................." + latitude);
                // The name is sent untrimmed even though the check trims it; latitude, longitude
                // and the truncated slider value are sent as strings.
                presenter.addFence(getIntent().getStringExtra("mac"), etName.getText().toString(), address, String.valueOf(latitude), String.valueOf(longitude), String.valueOf((int) niftySlider.getValue()));
            } else {
                // Editing only checks the name, so an empty address from a failed geocode after a
                // drag can still be sent.
                if (TextUtils.isEmpty(etName.getText().toString().trim())) {
                    ToastUtils.showLong(getString(R.string.gy_input_fence_name));
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                LogUtil.d("editFence..........................." + latitude);
                //编辑围栏
                presenter.editFence(String.valueOf(fence.getFenceId()), getIntent().getStringExtra("mac"), etName.getText().toString(), address, String.valueOf(latitude), String.valueOf(longitude), String.valueOf((int) niftySlider.getValue()));
            }

        }
        // Logs the click for every path that did not return early.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    /**
     * 百度定位回调，接收位置更新
     */
    public class MyLocationListener extends BDAbstractLocationListener {
        /**
         * On Google, only the marker and centre are set from the first fix; the circle and camera
         * are left to onMapReady or to later drags and slider moves.
         */
        @Override
        public void onReceiveLocation(BDLocation location) {
            if (presenter.useGoogleMap()) {
                if (isFirstLoc) {
                    //获取经纬度

                    mGoogleMap.addMarker(new MarkerOptions()
                            .position(new LatLng(location.getLatitude(), location.getLongitude()))
                            .draggable(true)
                            .icon(BitmapDescriptorFactory.fromResource(R.mipmap.positioning)));
                    isFirstLoc = false;
                    getGeoAddress(location.getLatitude(), location.getLongitude());
                    latitude = location.getLatitude();
                    longitude = location.getLongitude();
                    LogUtil.d("onReceiveLocation..........................." + latitude);
                }
                return;
            }

            //mapView 销毁后不再处理新接收的位置
            if (location == null || mMapView == null) {
                return;
            }
            // The Baidu my-location data is refreshed on every fix, even though the marker is
            // placed only once.
            MyLocationData locData = new MyLocationData.Builder()
                    .accuracy(location.getRadius())
                    // 方向信息
                    .direction(location.getDirection())
                    .latitude(location.getLatitude())
                    .longitude(location.getLongitude()).build();
            mBaiduMap.setMyLocationData(locData);
            // First fix only: clears the map, places a draggable marker, stores the centre, draws
            // the circle, geocodes and animates to zoom 18.
            if (isFirstLoc) {
                // clear() also removes any existing-fence circles that setFencesList drew before
                // this fix arrived.
                mBaiduMap.clear();
                com.baidu.mapapi.model.LatLng point = new com.baidu.mapapi.model.LatLng(location.getLatitude(), location.getLongitude());
                BitmapDescriptor bitmap = com.baidu.mapapi.map.BitmapDescriptorFactory
                        .fromResource(R.mipmap.positioning);
                OverlayOptions option = new com.baidu.mapapi.map.MarkerOptions()  //创建MarkerOption用于添加Marker覆盖物
                        .position(point)    //设置Marker覆盖物的位置坐标
                        .draggable(true)//设置Maker可拖动
                        .icon(bitmap);  //设置Marker覆盖物的图标
                //在地图中添加Marker
                mBaiduMap.addOverlay(option);
                latitude = location.getLatitude();
                longitude = location.getLongitude();
                drawFence((int) niftySlider.getValue());
                getGeoAddress(latitude, longitude);
                //设定中心点坐标
                com.baidu.mapapi.model.LatLng cenpt = new com.baidu.mapapi.model.LatLng(location.getLatitude(), location.getLongitude());
                //定义地图状态
                MapStatus mMapStatus = new MapStatus.Builder().target(cenpt).zoom(18).build();
                //定义MapStatusUpdate对象，以便描述地图状态将要发生的变化
                MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
                //改变地图状态
                mBaiduMap.animateMapStatus(mMapStatusUpdate);
                // Cleared last, so a later fix from the repeating client leaves the user's dragged
                // marker and centre alone until restartLocation sets it again.
                isFirstLoc = false;
            }

        }
    }

    /**
     * Runs once the Google map is ready; it finishes the setup that init could not do without a
     * map, using the centre fields that init may have set already.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        mGoogleMap = googleMap;
        // With mGoogleMap set, initLocation can now pick the built-in my-location layer if
        // permission is granted.
        initLocation();
        // The circle is drawn twice on this path; the second drawFence(int) call removes the first
        // circle, so only one remains.
        if (fence != null) {
            drawFence((int) niftySlider.getValue());
            mGoogleMap.addMarker(new MarkerOptions()
                    .position(new LatLng(latitude, longitude))
                    .draggable(true)
                    .icon(BitmapDescriptorFactory.fromResource(R.mipmap.positioning)));
            // For a fence whose stored coordinates parsed as 0, the marker is still added, but the
            // camera is not moved.
            if (latitude != 0 && longitude != 0) {
                drawFence((int) niftySlider.getValue());
                LatLng sydney = new LatLng(latitude, longitude);
                mGoogleMap.moveCamera(CameraUpdateFactory.newLatLngZoom
                        (sydney, 18f));
                LogUtil.d("fence != null..........................." + latitude);
            }
        } else {
            // New fences on Google: existing fences are requested only now, since drawing them
            // needs mGoogleMap.
            presenter.getFences(mac);

        }
        // Same drag handling as the Baidu listener in init: move the centre, redraw, then geocode.
        mGoogleMap.setOnMarkerDragListener(new GoogleMap.OnMarkerDragListener() {
            @Override
            public void onMarkerDragStart(com.google.android.gms.maps.model.Marker marker) {

            }

            @Override
            public void onMarkerDrag(com.google.android.gms.maps.model.Marker marker) {

            }

            @Override
            public void onMarkerDragEnd(com.google.android.gms.maps.model.Marker marker) {
                latitude = marker.getPosition().latitude;
                longitude = marker.getPosition().longitude;
                drawFence((int) niftySlider.getValue());
                getGeoAddress(latitude, longitude);
            }
        });
    }

    /**
     * Only the Baidu MapView needs lifecycle calls passed on by hand; the Google map lives in a
     * fragment.
     */
    @Override
    public void onResume() {
        if (!presenter.useGoogleMap()) {
            mMapView.onResume();
        }
        super.onResume();
    }

    @Override
    public void onPause() {
        if (!presenter.useGoogleMap()) {
            mMapView.onPause();
        }
        super.onPause();
    }

    /**
     * Releases the geocoder, then stops the Baidu client and map when Baidu is used.
     */
    @Override
    public void onDestroy() {
        mCoder.destroy();
        //退出时销毁定位
        if (!presenter.useGoogleMap()) {
            if (mLocationClient != null) {
                mLocationClient.stop();
            }
            mBaiduMap.setMyLocationEnabled(false);
            mMapView.onDestroy();
            // Setting this to null makes MyLocationListener ignore any fix that arrives after
            // teardown.
            mMapView = null;
        }
        super.onDestroy();
        unregisterGpsBroadcastReceiver();
    }

    /**
     * Replaces the tracked fence circle at the current centre; the radius argument times 1000 is
     * the circle radius, so a slider value of 1 draws 1000.
     */
    private void drawFence(int radius) {
        if (presenter.useGoogleMap()) {
            // The old circle is removed before the map check, so a null map leaves no circle at
            // all.
            if (fenceGoogleOverlay != null) {
                fenceGoogleOverlay.remove();
            }
            LatLng sydney = new LatLng(latitude, longitude);
            if (mGoogleMap != null) {
                fenceGoogleOverlay = mGoogleMap.addCircle(new CircleOptions()
                        .center(sydney)
                        .radius(radius * 1000)
                        .strokeWidth(1f)
                        .strokeColor(Color.parseColor("#FF1FC00B"))
                        .fillColor(Color.parseColor("#4A1FC00B"))
                        .clickable(false));
            }
        } else {
            if (fenceOverlay != null) {
                fenceOverlay.remove();
            }
            // On Baidu the old circle is removed first, so an unset centre of 0 leaves no circle;
            // the Google branch has no such check.
            if (latitude == 0 || longitude == 0) {
                return;
            }
            com.baidu.mapapi.model.LatLng cenpt = new com.baidu.mapapi.model.LatLng(latitude, longitude);
            fenceOverlay = mBaiduMap.addOverlay(new com.baidu.mapapi.map.CircleOptions().center(cenpt).radius(radius * 1000).fillColor(Color.parseColor("#4A1FC00B")).stroke(new Stroke(1, Color.parseColor("#FF1FC00B"))));
        }
    }

    /**
     * Listens for location provider changes; when GpsReceiver reports GPS on, location is
     * restarted so a new first fix can centre the fence.
     */
    private void registerGpsBroadcastReceiver() {
        mGpsReceiver = new GpsReceiver();
        mGpsReceiver.setOnGpsChangedListener(enable -> {
            if (enable) {
                restartLocation();
            }
        });
        IntentFilter intentFilter = new IntentFilter();
        // PROVIDERS_CHANGED_ACTION is the system broadcast sent when location providers are turned
        // on or off.
        intentFilter.addAction(LocationManager.PROVIDERS_CHANGED_ACTION);
        registerReceiver(mGpsReceiver, intentFilter);
    }

    /**
     * Setting isFirstLoc also re-arms the fused-location callback from init, which keeps receiving
     * updates, so on Google the next fused fix adds another marker even when mLocationClient is
     * null.
     */
    private void restartLocation() {
        isFirstLoc = true;
        if (mLocationClient != null) {
            mLocationClient.start();
        }
    }

    /**
     * The null check and reset make a second call do nothing.
     */
    private void unregisterGpsBroadcastReceiver() {
        if (mGpsReceiver != null) {
            unregisterReceiver(mGpsReceiver);
            mGpsReceiver = null;
        }
    }

    //获取地理位置
    public void getGeoAddress(double latitude, double longitude) {
        //定义一个地理坐标点
        com.baidu.mapapi.model.LatLng locationPoint = new com.baidu.mapapi.model.LatLng(latitude, longitude);
        // The reverse geocode runs asynchronously; its result reaches the listener set up in init,
        // which writes address and the label. Chinese is chosen when the presenter's language
        // contains "zh", otherwise English, with a 500 search radius.
        LanguageType type;
        if (presenter.getLanguage().contains("zh")) {
            type = LanguageType.LanguageTypeChinese;
        } else {
            type = LanguageType.LanguageTypeEnglish;
        }
        //发起反地理编码请求
        mCoder.reverseGeoCode(new ReverseGeoCodeOption().location(locationPoint).newVersion(1).language(type)
                .radius(500));

        // Logged before any result arrives; the address itself is logged later in the listener.
        LogUtil.e("位置信息：纬度：" + latitude + ",经度：" + longitude + ",坐标转地址：" + locationPoint);
    }

}
