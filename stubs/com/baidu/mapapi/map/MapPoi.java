// Stand-in for the map SDK's MapPoi: a place label of the base map. The placeholder map draws no base-map
// labels, so none is ever tapped.
package com.baidu.mapapi.map;

public final class MapPoi {
    private MapPoi() {
    }
}
