package app.config;

/**
 * Only onSuccess must be implemented; onStart and onFailure do nothing unless overridden.
 */
public abstract class DataCallback<T> {
    public void onStart(){}
    public void onFailure(String msg){}
    public abstract void onSuccess(T data);
}
