package wendu.dsbridge;

/** Stand-in for DSBridge-Android (served by no registry): how an asynchronous JavaScript-called method answers the page. */
public interface CompletionHandler<T> {
    void complete(T retValue);

    void complete();

    void setProgressData(T value);
}
