// Stand-in for the map SDK's LogoPosition: where the map's logo sits (the placeholder map draws none).
package com.baidu.mapapi.map;

public enum LogoPosition { logoPostionleftBottom }
