// Stand-in for the map SDK's PolylineDottedLineType: the dash pattern of a dotted line.
package com.baidu.mapapi.map;

public enum PolylineDottedLineType { DOTTED_LINE_CIRCLE_RECTANGLE }
