package com.ixvonia.iot

import android.hardware.Camera.CameraInfo
import cn.bingoogolapple.qrcode.core.QRCodeView
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import org.robolectric.shadows.ShadowCamera
import org.robolectric.Shadows.shadowOf

/**
 * The phone's back camera (Robolectric's ShadowCamera) and a code a person holds in front of it. [fit] gives the phone
 * its back camera (before the scan page opens it); [hold] draws TEXT as a code (ZXing's encoder: a QR code, or a bar
 * code such as a SIM card's) dark on white paper across the camera's preview size and hands it, as NV21 preview
 * frames (a frame each 100 ms while it is held, until the page's scanner has read it), to the camera the page in front
 * has open, while it previews (the shown preview gets its surface here, as the window gives it).
 */
object Camera {
    fun fit() = ShadowCamera.addCameraInfo(0, CameraInfo().apply { facing = CameraInfo.CAMERA_FACING_BACK; orientation = 90 })

    /** A picture of [text] as [format]; [readable] false: a stain covers the middle half of the code. */
    fun AppHost.Run.hold(text: String, format: BarcodeFormat = BarcodeFormat.QR_CODE, ms: Long = 1500, readable: Boolean = true): AppHost.Run {
        val view = AppHost.allViews(top.window.decorView).filterIsInstance<QRCodeView>().firstOrNull()
        val camera = view?.let { v -> QRCodeView::class.java.getDeclaredField("camera").apply { isAccessible = true }.get(v) }
            as android.hardware.Camera?
        if (camera == null) return also { println("  nothing happens: no camera is open on the screen") }
        // the window gives the shown preview its surface (Robolectric's SurfaceView never creates one), so it previews
        val preview = view.cameraPreview
        if (preview.isShown && !shadowOf(camera).isPreviewing) {
            val holder = shadowOf(preview).fakeSurfaceHolder
            holder.callbacks.toList().forEach { it.surfaceCreated(holder) }
        }
        val size = camera.parameters.previewSize
        val frame = frame(text, format, size.width, size.height, readable)
        var held = 0L
        // held until the page has read it (its scanner stops looking), as a person takes the code away when the phone reacts
        val spotting = QRCodeView::class.java.getDeclaredField("spotting").apply { isAccessible = true }
        while (held < ms && !shadowOf(camera).isReleased && shadowOf(camera).isPreviewing && spotting.getBoolean(view)) {
            shadowOf(camera).invokePreviewCallback(frame.copyOf())
            settle(100)
            held += 100
        }
        return settle()
    }

    private fun frame(text: String, format: BarcodeFormat, width: Int, height: Int, readable: Boolean): ByteArray {
        val square = format == BarcodeFormat.QR_CODE
        val w = if (square) height * 3 / 4 else width * 7 / 8
        val h = if (square) w else height / 3
        val code = MultiFormatWriter().encode(text, format, w, h)
        // NV21: the luminance plane (white paper), then the colour plane (grey: no colour)
        val frame = ByteArray(width * height * 3 / 2) { if (it < width * height) 0xF0.toByte() else 0x80.toByte() }
        val left = (width - code.width) / 2
        val top = (height - code.height) / 2
        for (y in 0 until code.height) for (x in 0 until code.width) {
            val stain = !readable && x in code.width / 4 until code.width * 3 / 4 && y in code.height / 4 until code.height * 3 / 4
            if (code.get(x, y) && !stain) frame[(top + y) * width + left + x] = 0x10
        }
        return frame
    }
}
