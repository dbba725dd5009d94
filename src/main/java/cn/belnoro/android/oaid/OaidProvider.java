package cn.belnoro.android.oaid;

/**
 * A vendor's way of reading the device's OAID.
 */
public interface OaidProvider {

    boolean isSupported();

    /**
     * May block while the vendor service binds: call it off the main thread. Null when none.
     */
    String getOaid();
}
