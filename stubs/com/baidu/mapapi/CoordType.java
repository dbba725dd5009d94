// Stand-in for the map SDK's CoordType: the coordinate system the SDK's calls speak.
package com.baidu.mapapi;

public enum CoordType { BD09LL, GCJ02 }
