package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.hardware.Camera;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * Stand-in for BGAQRCode's QRCodeView (served by no registry): the back camera's preview under a scan box. While
 * spotting, each preview frame goes to processData on a worker thread; the first decoded text goes to the delegate
 * on the main thread and spotting stops. The frame's mean luminance tells the delegate when it turns dark or light.
 * A camera that cannot be opened is reported to the delegate.
 */
@SuppressWarnings("deprecation")
public abstract class QRCodeView extends RelativeLayout implements Camera.PreviewCallback {
    private static final int DARK_LUMINANCE = 60;

    protected CameraPreview mCameraPreview;
    protected ScanBoxView mScanBoxView;
    protected Delegate mDelegate;
    private Camera camera;
    private boolean spotting;
    private Boolean lastDark;
    private HandlerThread workerThread;
    private Handler worker;
    private final Handler main = new Handler(Looper.getMainLooper());

    public QRCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QRCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mCameraPreview = new CameraPreview(context);
        int id = getResources().getIdentifier("bgaqrcode_camera_preview", "id", context.getPackageName());
        mCameraPreview.setId(id != 0 ? id : View.generateViewId());
        addView(mCameraPreview, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mScanBoxView = new ScanBoxView(context);
        addView(mScanBoxView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mScanBoxView.setVisibility(View.GONE);
    }

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    public ScanBoxView getScanBoxView() {
        return mScanBoxView;
    }

    public CameraPreview getCameraPreview() {
        return mCameraPreview;
    }

    public void startCamera() {
        if (camera != null) return;
        int back = -1;
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                back = i;
                break;
            }
        }
        try {
            if (back < 0) throw new RuntimeException("no back camera");
            camera = Camera.open(back);
            mCameraPreview.setCamera(camera);
        } catch (RuntimeException e) {
            camera = null;
            if (mDelegate != null) mDelegate.onScanQRCodeOpenCameraError();
        }
    }

    public void stopCamera() {
        stopSpotAndHiddenRect();
        if (camera != null) {
            mCameraPreview.stopCameraPreview();
            camera.release();
            camera = null;
        }
    }

    public void startSpot() {
        spotting = true;
        if (workerThread == null) {
            workerThread = new HandlerThread("qrcode-decode");
            workerThread.start();
            worker = new Handler(workerThread.getLooper());
        }
        requestFrame();
    }

    public void stopSpot() {
        spotting = false;
        if (camera != null) {
            try {
                camera.setOneShotPreviewCallback(null);
            } catch (RuntimeException ignored) {
                // camera already released
            }
        }
    }

    public void startSpotAndShowRect() {
        startSpot();
        mScanBoxView.setVisibility(View.VISIBLE);
    }

    public void stopSpotAndHiddenRect() {
        stopSpot();
        mScanBoxView.setVisibility(View.GONE);
    }

    public void onDestroy() {
        stopCamera();
        if (workerThread != null) {
            workerThread.quitSafely();
            workerThread = null;
            worker = null;
        }
        mDelegate = null;
    }

    private void requestFrame() {
        if (!spotting || camera == null) return;
        try {
            camera.setOneShotPreviewCallback(this);
        } catch (RuntimeException ignored) {
            // camera released meanwhile
        }
    }

    @Override
    public void onPreviewFrame(final byte[] data, Camera frameCamera) {
        if (!spotting || worker == null || data == null) return;
        final Camera.Size size;
        try {
            size = frameCamera.getParameters().getPreviewSize();
        } catch (RuntimeException e) {
            return;
        }
        final int width = size.width;
        final int height = size.height;
        final boolean barcode = mScanBoxView.getIsBarcode();
        worker.post(() -> {
            boolean dark = meanLuminance(data, width, height) < DARK_LUMINANCE;
            String result = processData(data, width, height, barcode);
            main.post(() -> {
                if (mDelegate != null && (lastDark == null || lastDark != dark)) {
                    lastDark = dark;
                    mDelegate.onCameraAmbientBrightnessChanged(dark);
                }
                if (!spotting) return;
                if (result != null) {
                    spotting = false;
                    if (mDelegate != null) mDelegate.onScanQRCodeSuccess(result);
                } else {
                    requestFrame();
                }
            });
        });
    }

    private static int meanLuminance(byte[] yuv, int width, int height) {
        long sum = 0;
        int count = 0;
        int pixels = Math.min(width * height, yuv.length);
        int step = Math.max(1, pixels / 4096);
        for (int i = 0; i < pixels; i += step) {
            sum += yuv[i] & 0xFF;
            count++;
        }
        return count == 0 ? 0 : (int) (sum / count);
    }

    /** Decodes one NV21 preview frame (luminance first); null when nothing is found. */
    protected abstract String processData(byte[] data, int width, int height, boolean barcode);

    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }
}
