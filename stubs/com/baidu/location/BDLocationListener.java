// Stand-in for the location SDK's BDLocationListener: receives LocationClient's fixes.
package com.baidu.location;

public interface BDLocationListener {
    void onReceiveLocation(BDLocation location);
}
