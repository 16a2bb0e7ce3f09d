package app.config;

/**
 * Only onSuccess must be implemented; onStart and onFailure do nothing unless overridden, and
 * onConfirm and onComplete hand on to onSuccess.
 */
public abstract class DataCallback<T> {
    public void onStart(){}
    public void onFailure(String msg){}
    public abstract void onSuccess(T data);
    public void onConfirm(T data){ onSuccess(data); }
    public void onComplete(T data){ onSuccess(data); }
}
