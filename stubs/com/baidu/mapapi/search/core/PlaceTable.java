// Part of the stand-in for the search SDK (a server that can't be had): the places it answers from, read from
// places.tsv beside this file (uid, name, street address, tags separated by ';', province, city, district,
// district code, GCJ-02 latitude and longitude), with the matching rules shared by PoiSearch, GeoCoder and the
// location stand-in's address lookup.
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PlaceTable {
    private static List<Place> places;

    private PlaceTable() {
    }

    public static final class Place {
        public final String uid, name, address, tag, province, city, district, adCode;
        public final LatLng location;

        Place(String[] columns) {
            uid = columns[0];
            name = columns[1];
            address = columns[2];
            tag = columns[3];
            province = columns[4];
            city = columns[5];
            district = columns[6];
            adCode = columns[7];
            location = new LatLng(Double.parseDouble(columns[8]), Double.parseDouble(columns[9]));
        }

        /** Province, city (left out where it is the province, as 北京市) and district. */
        public String region() {
            return province + (city.equals(province) ? "" : city) + district;
        }

        public String fullAddress() {
            return region() + address;
        }

        /** An empty region query matches everywhere; else the query is a part of the region, e.g. 成都市武侯区. */
        public boolean inRegion(String query) {
            return query == null || query.isEmpty() || region().contains(query) || (city + district).contains(query);
        }

        /** Every blank-separated word of the keyword appears in the name, address, tags or region. */
        public boolean matchesKeyword(String keyword) {
            if (keyword == null || keyword.trim().isEmpty()) return false;
            String text = name + address + tag + province + city + district;
            for (String word : keyword.trim().split("\\s+")) {
                if (!text.contains(word)) return false;
            }
            return true;
        }

        /** Tags separated by ','; the place passes when one of them is among its own tags (none: all pass). */
        public boolean hasTag(String tags) {
            if (tags == null || tags.trim().isEmpty()) return true;
            for (String wanted : tags.split(",")) {
                if (!wanted.trim().isEmpty() && tag.contains(wanted.trim())) return true;
            }
            return false;
        }

        public PoiInfo toPoiInfo() {
            PoiInfo info = new PoiInfo();
            info.uid = uid;
            info.name = name;
            info.address = address;
            info.tag = tag;
            info.location = location;
            return info;
        }
    }

    public static synchronized List<Place> all() {
        if (places == null) {
            List<Place> read = new ArrayList<>();
            try (InputStream in = PlaceTable.class.getResourceAsStream("places.tsv")) {
                if (in == null) throw new IllegalStateException("places.tsv is missing from the class path");
                BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
                String line;
                while ((line = reader.readLine()) != null) {
                    if (line.isEmpty() || line.startsWith("#")) continue;
                    read.add(new Place(line.split("\t")));
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            places = Collections.unmodifiableList(read);
        }
        return places;
    }

    /** The place nearest to the point, or null when none lies within maxMetres. */
    public static Place nearest(LatLng point, double maxMetres) {
        Place best = null;
        double bestDistance = maxMetres;
        for (Place place : all()) {
            double distance = DistanceUtil.getDistance(point, place.location);
            if (distance <= bestDistance) {
                best = place;
                bestDistance = distance;
            }
        }
        return best;
    }
}
