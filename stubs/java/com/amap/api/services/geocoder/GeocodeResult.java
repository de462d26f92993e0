// Stand-in for the AMap search SDK's GeocodeResult (com.amap.api.services.geocoder): a forward geocoding
// result (no forward queries are made, so it holds nothing).
package com.amap.api.services.geocoder;

public class GeocodeResult {
}
