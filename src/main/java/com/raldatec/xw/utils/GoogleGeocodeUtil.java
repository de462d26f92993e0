/*
 * Converts coordinates into address text and place names into coordinates. It does this either by
 * fetching Google Maps web-service JSON or through Android's Geocoder. Each public request method
 * first stores the handler, the mode and the SUCCESS and FAIL codes in instance fields. It then
 * starts DownloadTask, which hands the body to ParserTask. ParserTask picks a parser from iMode
 * and reports back through one shared Message. Because that state lives in fields, a request
 * started before an earlier one replies changes the mode and codes the earlier reply will use. A
 * static helper separately shifts coordinates using an offset table from a raw resource.
 */
package com.raldatec.xw.utils;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.raldatec.xw.R;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GoogleGeocodeUtil {
	private Handler mHandler;
	private Marker mMarker;
	/**
	 * Chooses the parser in ParserTask and whether msg.arg1 is filled. Some modes, such as
	 * MODE_ALARM and MODE_GEOFENCE, parse exactly like MODE_LOCATION.
	 */
	private int iMode = MODE_LOCATION;
	public static final int MODE_LOCATION = 0;
	public static final int MODE_LOCATION_NAME = 1;
	public static final int MODE_GEOFENCE = 2;
	public static final int MODE_ROUTE_START = 3;
	public static final int MODE_ROUTE_END = 4;
	public static final int MODE_ROUTE = 5;
	public static final int MODE_LOCATION_DETAIL = 9;
	public static final int MODE_CUR_LOCATION = 7;
	public static final int	MODE_NEAR_BY_SEARCH = 8;
	private int iPosition;
	
	public static final int MODE_ALARM = 6;
	public static final int FAIL_GEOFENCE = -1005;
	public static final int FAIL_LOCATION = -1003;
	public static final int FAIL_LOCATION_NAME = -1004;
	public static final int FAIL_CUR_LOCATION = -1010;
	public static final int FAIL_ROUTE_START = -1006;
	public static final int FAIL_ROUTE_END = -1007;
	public static final int FAIL_ROUTE = -1008;
	public static final int FAIL_ALARM = -1009;
	public static final int SUCCESS_GEOFENCE = 1005;
	public static final int SUCCESS_LOCATION = 1003;
	public static final int SUCCESS_ROUTE_START = 1006;
	public static final int SUCCESS_ROUTE_END = 1007;
	public static final int SUCCESS_LOCATION_NAME = 1004;
	public static final int SUCCESS_ROUTE = 1008;
	public static final int SUCCESS_CUR_LOCATION = 1010;
	public static final int SUCCESS_ALARM = 1009;
	public static final int FAIL_NEAR_BY_SEARCH = -1011;
	public static final int SUCCESS_NEAR_BY_SEARCH = 1011;
	/**
	 * The what codes for the current request; each setter pairs a SUCCESS value with the FAIL
	 * value of the same magnitude, such as 1003 and -1003.
	 */
	private int SUCCESS;
	private int FAIL;
	/**
	 * A single Message is reused for every reply. handleMessage is called directly rather than
	 * posted, so it runs in onPostExecute on the main thread, and obj and arg1 keep values from
	 * earlier replies unless overwritten.
	 */
	private Message msg = new Message();
	/**
	 * MODE_LOCATION_DETAIL reports with the plain location codes but parses into a JSON string. A
	 * mode outside the branches leaves iMode, SUCCESS and FAIL as the previous call set them.
	 */
	public void getFromLocation(int mode, LatLng latLng, Handler handler) {
		mHandler = handler;
		if (mode == MODE_LOCATION) {
			iMode = MODE_LOCATION;
			SUCCESS = SUCCESS_LOCATION;
			FAIL = FAIL_LOCATION;
		} else if (mode == MODE_LOCATION_DETAIL) {
			iMode = MODE_LOCATION_DETAIL;
			SUCCESS = SUCCESS_LOCATION;
			FAIL = FAIL_LOCATION;
		}else if (mode == MODE_CUR_LOCATION) {
			iMode = MODE_CUR_LOCATION;
			SUCCESS = SUCCESS_CUR_LOCATION;
			FAIL = FAIL_CUR_LOCATION;
		} else if (mode == MODE_GEOFENCE) {
			iMode = MODE_GEOFENCE;
			SUCCESS = SUCCESS_GEOFENCE;
			FAIL = FAIL_GEOFENCE;
		} else if (mode == MODE_ROUTE_START) {
			iMode = MODE_ROUTE_START;
			SUCCESS = SUCCESS_ROUTE_START;
			FAIL = FAIL_ROUTE_START;
		} else if (mode == MODE_ROUTE_END) {
			iMode = MODE_ROUTE_END;
			SUCCESS = SUCCESS_ROUTE_END;
			FAIL = FAIL_ROUTE_END;
		} else if (mode == MODE_NEAR_BY_SEARCH) {
			iMode = MODE_NEAR_BY_SEARCH;
			SUCCESS = SUCCESS_NEAR_BY_SEARCH;
			FAIL = FAIL_NEAR_BY_SEARCH;
		}
		String url = getFromLocationUrl(latLng);
		DownloadTask downloadTask = new DownloadTask();
		// Start downloading json data from Google API
		downloadTask.execute(url);
	}
	/**
	 * 通过Android API提供的Geocoder对象把经纬度转换成详细地址
	 */
	public String getAddress(LatLng point, Context context){
		// Blocks the calling thread while Geocoder looks up at most one result. It returns the
		// first address line, or "" when there is no result or an IOException occurs.
		Geocoder gc = new Geocoder(context);
		String address = "";
		try {
			List<Address> addrs = gc.getFromLocation(
				point.latitude,
				point.longitude, 
				1
			);
			// Logging only; the return value comes from the check below.
			if (addrs != null && addrs.size() > 0){
				Log.i("fise", "得到位置当前" + addrs 
						+ "'\n经度：" + addrs.get(0).getLongitude() 
						+ "\n纬度：" + addrs.get(0).getLatitude()
						+"\n国家：" + addrs.get(0).getCountryName()
						+"\n城市：" + addrs.get(0).getLocality()
						+"\n名称：" + addrs.get(0).getAddressLine(1)
						+"\n街道：" + addrs.get(0).getAddressLine(0));
			}
			
			if(addrs != null && !addrs.isEmpty()){
				address = addrs.get(0).getAddressLine(0);
			}
		} catch (IOException e) {
			Log.i("fise", "getAddress:IOException " + e.toString());
		}
		Log.i("fise", "getAddress: " + address);
		return address;
	} 
	/**
	 * The reply's obj is a LatLng from locationNameJSONParser. When no result is found, the parser
	 * returns null and FAIL is sent.
	 */
	public void getFromLocationName(String query, Handler handler) {
		mHandler = handler;
		iMode = MODE_LOCATION_NAME;
		SUCCESS = SUCCESS_LOCATION_NAME;
		FAIL = FAIL_LOCATION_NAME;
		String url = getFromLocationNameUrl(query);
		DownloadTask downloadTask = new DownloadTask();
		// Start downloading json data from Google API
		downloadTask.execute(url);
	}
	/**
	 * The marker's snippet travels through both tasks as the second argument and ends up in
	 * Integer.parseInt, so it must hold a decimal integer such as "3".
	 */
	public void getFromLocation(Marker marker, LatLng latLng, Handler handler) {
		mHandler = handler;
		mMarker = marker;
		iMode = MODE_ROUTE;
		SUCCESS = SUCCESS_ROUTE;
		FAIL = FAIL_ROUTE;
		String url = getFromLocationUrl(latLng);
		DownloadTask downloadTask = new DownloadTask();
		// Start downloading json data from Google API
		downloadTask.execute(url, marker.getSnippet());
	}

	public void getFromLocation(int mode, int position, LatLng latLng, Handler handler){
		mHandler = handler;
		this.iPosition = position;
		// Alarm replies carry SUCCESS_ALARM or FAIL_ALARM, and the position is kept in iPosition.
		iMode = MODE_ALARM;
		SUCCESS = SUCCESS_ALARM;
		FAIL = FAIL_ALARM;
		String url = getFromLocationUrl(latLng);
		DownloadTask downloadTask = new DownloadTask();
		downloadTask.execute(url);
	}
	
	/**
	 * Builds a Places nearby-search URL from the point, radius and type. The JSON reply goes
	 * through locationJSONParser, because iMode matches neither special parser.
	 */
	public void getNearByEarch(LatLng latLng,int raius,String type, Handler handler) {
		mHandler = handler;
		this.iMode = MODE_NEAR_BY_SEARCH;
		SUCCESS = SUCCESS_NEAR_BY_SEARCH;
		FAIL = FAIL_NEAR_BY_SEARCH;
		String url = getNearBySearchUrl(latLng,raius,type);
		DownloadTask downloadTask = new DownloadTask();
		// Start downloading json data from Google API
		downloadTask.execute(url);
	}
	/**
	 * Read by GeocodeAddress.doInBackground, so getFromLocationByGeocde must set it before the
	 * task runs.
	 */
	private Context context;
	// 使用安卓Geocoder获取地址
	public void getFromLocationByGeocde(LatLng latLng, Context context, Handler handler) {
		// Unlike the web requests, iMode is left unchanged here; GeocodeAddress does not read it.
		mHandler = handler;
		this.context = context;
		SUCCESS = SUCCESS_LOCATION;
		FAIL = FAIL_LOCATION;
		
		GeocodeAddress task = new GeocodeAddress();
		task.execute(latLng);
	}
	/** google api 获取当前手机使用的语言*/
	public String getLanguage() {
		// Language code of the default locale, such as "en" or "zh", added to the query so results
		// come back in that language.
		return Locale.getDefault().getLanguage();
	}
	/**
	 * Second stage of a web request: turns the downloaded JSON into a result object for the
	 * handler.
	 */
	private class ParserTask extends AsyncTask<String, Integer, Object> {
		String snippet = "";
		// Parsing the data in non-ui thread
		@Override
		protected Object doInBackground(String... jsonData) {
			Object object = new Object();
			// Only route requests pass a second argument, so snippet stays "" for the other modes.
			if (jsonData.length > 1) {
				snippet = jsonData[1];
			}
			try {
				JSONObject jObject = new JSONObject(jsonData[0]);
				// LOCATION_NAME yields a LatLng, LOCATION_DETAIL a JSON string with address, load
				// and district, and every other mode the formatted_address string.
				if (iMode == MODE_LOCATION_NAME) {
					object = locationNameJSONParser(jObject);
				}else if (iMode == MODE_LOCATION_DETAIL) {
					object = locationJSONParserDetail(jObject);
				} else {
					object = locationJSONParser(jObject);
				}
			} catch (Exception e) {
				e.printStackTrace();
				// A malformed body or an exception inside a parser becomes null, which
				// onPostExecute reports as FAIL.
				object = null;
			}
			return object;
		}

		// Executed after the complex background task is completed.
		@Override
		protected void onPostExecute(Object object) {
			// locationJSONParser returns "" rather than null when there are no results, so that
			// case arrives as SUCCESS with an empty string.
			if (object == null) {
				msg.what = FAIL;
				mHandler.handleMessage(msg);
				return;
			}
			if (iMode == MODE_ROUTE) {
				msg.what = SUCCESS;
				msg.obj = object;
				Log.i("fise", "parse_onPostExecute: "+ snippet);
				// Throws NumberFormatException if the snippet is not a decimal integer.
				msg.arg1 = Integer.parseInt(snippet);
				mHandler.handleMessage(msg);
			} else {
				msg.what = SUCCESS;
				msg.obj = object;
				mHandler.handleMessage(msg);
			}
		}

	}

	/**
	 * First stage: fetches the URL off the main thread and forwards the body and snippet to a new
	 * ParserTask.
	 */
	private class DownloadTask extends AsyncTask<String, Void, String> {
		String snippet = "";

		/** Executed in background threads */
		@Override
		protected String doInBackground(String... jsonData) {
			if (jsonData.length > 1) {
				snippet = jsonData[1];
			}
			String data = "";
			try {
				// downloadUrl already returns null on failure; this catch also maps any
				// IOException from its finally block to null.
				data = downloadUrl(jsonData[0]);
			} catch (Exception e) {
				return null;
			}
			return data;
		}

		/** Executed after the complex background task is completed. */
		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			// A failed download goes straight to FAIL without parsing.
			if (result == null) {
				msg.what = FAIL;
				mHandler.handleMessage(msg);
				return;
			}
			ParserTask parserTask = new ParserTask();
			Log.i("fise", "parse_DownloadTask: "+ snippet);
			parserTask.execute(result, snippet);
		}
	}
	
	/** google api 请求地址: */
	private String getFromLocationUrl(LatLng point) {
		// 要解析的经纬度
		String str_origin = "latlng=" + point.latitude + "," + point.longitude;
		// For example, 22.5, 114.1 with language "en" gives
		// latlng=22.5,114.1&language=en&sensor=false.
		String str_language = "&language=" + getLanguage();
		String url = "http://maps.googleapis.com/maps/api/geocode/json?"
				+ str_origin + str_language + "&sensor=false";
		
		return url;
	}
	private String getNearBySearchUrl(LatLng point,int radius,String type) {
		// With radius 500 and type "restaurant", the query reads
		// location=lat,lng&radius=500&sensor=true&types=restaurant&key=….
		String str_origin = "location=" + point.latitude + "," + point.longitude;
		String str_redius="&radius="+radius;
		String str_type="&types="+type;
		String str_language = "&language=" + getLanguage();
		String key="&key=YOUR_API_KEY";
		String url = "https://maps.googleapis.com/maps/api/place/nearbysearch/json?"
				+ str_origin +str_redius+"&sensor=true"+str_type+key;
		return url;
	}

	/** google api 内容获取路径: */
	private String getFromLocationNameUrl(String query) {
		String address;
		try {
			// UTF-8 form encoding, so "New York" becomes "New+York". If encoding fails, the
			// address parameter is sent empty.
			address = "address=" + URLEncoder.encode(query, "utf8");
		} catch (UnsupportedEncodingException e) {
			address =  "address=";
			e.printStackTrace();
		}
		
		String str_language = "&language=" + getLanguage();
		String url = "http://maps.googleapis.com/maps/api/geocode/json?"
				+ address + str_language + "&sensor=false";
		return url;
	}

	/**对应的getFromLocation url的解析*/
	private String locationJSONParserDetail(JSONObject jsonObj) {
		// Takes the first result's formatted_address, plus the long_name of its first two
		// address_components, as load and district.
		JSONArray jPlaces = null;
		JSONObject jPlace = null;
		try {
			/** Retrieves all the elements in the 'results' array */
			jPlaces = jsonObj.getJSONArray("results");
			if (jPlaces.length() > 0) {
				String strAddress = jPlaces.getJSONObject(0).getString(
						"formatted_address");
				JSONArray jcompent = jPlaces.getJSONObject(0).getJSONArray("address_components");
				String strLoad = jcompent.getJSONObject(0).getString("long_name");
				String strDistrict = jcompent.getJSONObject(1).getString("long_name");
				Log.i("fise", "locationJSONParserDetail: " + strLoad +" : " +strDistrict);
				jPlace = new JSONObject();  
		        jPlace.put("address", strAddress);
		        jPlace.put("load", strLoad);
		        jPlace.put("district", strDistrict);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return jPlace.toString();
	}
	
	/**对应的getFromLocation url的解析*/
	private String locationJSONParser(JSONObject jsonObj) {
		// Returns the first result's formatted_address, or "" when results is empty or missing.
		JSONArray jPlaces = null;
		String strAddress = "";
		try {
			/** Retrieves all the elements in the 'results' array */
			jPlaces = jsonObj.getJSONArray("results");
			Log.i("fise", "locationJSONParser: " + jPlaces.toString());
			if (jPlaces.length() > 0) {
				strAddress = jPlaces.getJSONObject(0).getString(
						"formatted_address");
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return strAddress;
	}

	/**对应的getFromLocationName url的解析*/
	private LatLng locationNameJSONParser(JSONObject jsonObj) {
		// 保存的是经纬度
		LatLng latLng = null;
		// Reads results[0].geometry.location. It returns null when there are no results or the
		// JSON does not fit this shape.
		JSONArray jPlaces = null;
		JSONObject jPlace = null;
		try {
			/** Retrieves all the elements in the 'results' array */
			jPlaces = jsonObj.getJSONArray("results");
			Log.i("fise", "locationNameJSONParser: " + jsonObj.toString());
			if (jPlaces.length() > 0) {
				jPlace = jPlaces.getJSONObject(0).getJSONObject("geometry")
						.getJSONObject("location");
				double lat = jPlace.getDouble("lat");
				double lng = jPlace.getDouble("lng");
				latLng = new LatLng(lat, lng);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return latLng;
	}

	/** 下载url对应的内容 */
	private String downloadUrl(String strUrl) throws IOException {
		// Returns null on any failure while connecting or reading, and the stream and connection
		// are released in the finally block either way.
		String data = "";
		InputStream iStream = null;
		HttpURLConnection urlConnection = null;
		try {
			URL url = new URL(strUrl);

			// Creating an http connection to communicate with url
			urlConnection = (HttpURLConnection) url.openConnection();

			// Connecting to url
			urlConnection.connect();

			// Reading data from url
			iStream = urlConnection.getInputStream();

			BufferedReader br = new BufferedReader(new InputStreamReader(
					iStream));

			StringBuffer sb = new StringBuffer();
			String line = "";
			// readLine drops line breaks, so the body is joined into one line; JSON parsing does
			// not need them.
			while ((line = br.readLine()) != null) {
				sb.append(line);
			}
			data = sb.toString();
			br.close();
		} catch (Exception e) {
			return null;
		} finally {
			if (iStream != null) {
				iStream.close();
			}
			if (urlConnection != null) {
				urlConnection.disconnect();
			}
		}
		return data;
	}
	
	/**
	 * 在后台线程中用Geocoder把经纬度解析成地址
	 */
	public class GeocodeAddress extends AsyncTask<LatLng, Void, Address> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		protected Address doInBackground(LatLng... params) {
			// Runs on a background thread and takes only the first LatLng, asking Geocoder for one
			// result.
			if (params[0] != null) {
				Geocoder geocoder = new Geocoder(context);
				try {
					List<Address> listAddr = geocoder.getFromLocation(
							params[0].latitude, 
							params[0].longitude, 
							1
					);
					// A null or empty result list returns null, which onPostExecute reports as FAIL.
					if (listAddr != null && listAddr.size() > 0) { 
						return listAddr.get(0);
					}
				} catch (IOException e) {
					e.printStackTrace();
					return null;
				}
			}
			return null;
		}

		@Override
		protected void onPostExecute(Address result) {
			// On success, msg.obj is the android.location.Address itself rather than a string.
			if (result != null) {
				msg.what = SUCCESS;
				msg.obj = result;
				mHandler.handleMessage(msg);
			} else {
				msg.what = FAIL;
				mHandler.handleMessage(msg);
			}
		}
	}
	
	/**
	 * Opens the axisoffset raw resource on every call. It returns null if anything throws,
	 * including a failed resource read.
	 */
	public  static LatLng getCorrectedLatLng(Context context, double latitude, double longitude) {
		
		LatLng latlng = null;
		try {
			ModifyOffset offset = ModifyOffset.getInstance(context.getResources().openRawResource(
					R.raw.axisoffset));
			// PointDouble takes longitude first as x, then latitude as y; the result is therefore
			// built back as LatLng(y, x).
			PointDouble pd = new PointDouble(longitude, latitude);
			// 只有中国境内的坐标才做偏移修正
			if (pd.isInChina()) { 
				// Only points for which isInChina is true go through offset.s2c. All other points
				// come back unchanged.
				PointDouble pd2 = offset.s2c(pd);
				double x = pd2.getX();
				double y = pd2.getY();
				latlng = new LatLng(y, x);
				
				Log.i("fise", "坐标偏移修正前:latitude="+latitude+",longitude="+longitude);
				Log.i("fise", "坐标偏移修正后:latitude="+latlng.latitude+",longitude="+latlng.longitude);
			}else{
				latlng = new LatLng(latitude, longitude);
				Log.i("fise", "不是中国地区不用修正:latitude="+latlng.latitude+",longitude="+latlng.longitude);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return latlng;
	}
}
