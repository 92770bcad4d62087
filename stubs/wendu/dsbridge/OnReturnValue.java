package wendu.dsbridge;

/** Stand-in for DSBridge-Android (served by no registry): receives what a page function returned to DWebView.callHandler. */
public interface OnReturnValue<T> {
    void onValue(T retValue);
}
