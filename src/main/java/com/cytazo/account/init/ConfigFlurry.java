/*
 * Fetches remote configuration through Flurry Config and turns it into app state: an update notice
 * and a list of promoted apps kept in static lists, and ad unit IDs written to the app's private
 * SharedPreferences. funcConfigFlurry registers a listener and starts a fetch. The first
 * activation that completes calls initData once, which parses each section in its own try block so
 * one bad section does not stop the rest. The public getters and setters read and write the same
 * preferences file, named after the package, so values stored in an earlier run stay readable
 * until a new parse overwrites them. The two static flags are shared by every listener the class
 * registers.
 */
package com.cytazo.account.init;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.dormenix.apps.AdCenter;
import com.flurry.android.FlurryConfig;
import com.flurry.android.FlurryConfigListener;
import com.cytazo.account.config.SecurityUtils;
import com.cytazo.account.more.MoreAppObject;
import com.cytazo.account.updateapp.UpdatedModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ConfigFlurry {
    public static String TAG = ConfigFlurry.class.getName();
    /**
     * Filled by initData from the "ma" key. Entries are appended, never cleared here, so each
     * parse adds to whatever an earlier parse left in the list.
     */
    public static ArrayList<MoreAppObject> listMoreAppObject = new ArrayList<>();
    /**
     * Receives at most one entry per parse, from the "update" key, appended in the same way.
     */
    public static ArrayList<UpdatedModel> mListUpdateVersion = new ArrayList<>();
    private static final String ID_BANNER_FB = "ID_BANNER_FB";
    private static final String ID_NATIVE_FB = "ID_NATIV E_FB";
    private static final String ID_NATIVE_BANNER_FB = "ID_NATIVE_BANNER_FB";
    private static final String ID_NATIVE_BANNER_ADMOB = "ID_NATIVE_BANNER_ADMOB";
    private static final String CHECK_FB = "CHECK_FB";
    private static final String ID_BANNER_ADMOB = "ID_BANNER_ADMOB";
    private static final String ID_NATIVE_ADMOB = "ID_NATIVE_ADS";
    private static final String NUMBER_BACK_APP = "NUMBER_BACK_APP";
    private static final String NUMBER_BACK_FILE = "NUMBER_BACK_FILE";
    private static final String TYPE_FAN_BANNER = "TYPE_FAN_BANNER";
    private static final String TYPE_FAN_NATIVE = "TYPE_FAN_NATIVE";
    /**
     * Becomes true once initData has run for the current fetch. funcConfigFlurry resets it, so a
     * new call parses again.
     */
    private static boolean isCheckQuery = false;
    /**
     * Becomes true on the first fetch error and is reset at the start of each funcConfigFlurry
     * call.
     */
    private static boolean isCheckChangeScreen = false;

    /**
     * Must run before initData has anything to parse. The activity is held by the listener until
     * the listener unregisters, and is used for preference writes and ad ID lookups.
     */
    static void funcConfigFlurry(final Activity activity) {

        try {
            // Every call registers a new listener, which unregisters itself once its fetch has
            // ended, so none stays holding the activity.
            isCheckQuery = false;
            isCheckChangeScreen = false;
            final FlurryConfig mFlurryConfig = FlurryConfig.getInstance();
            mFlurryConfig.registerListener (new FlurryConfigListener() {
                @Override public void onFetchSuccess() {
                    // The listener stays registered on success so that the following
                    // onActivateComplete, where the parsing happens, still reaches it.
                    mFlurryConfig.activateConfig();
                    Log.e("TAGGGGG", "onFetchSuccess");
                }

                @Override public void onFetchNoChange() {
                    mFlurryConfig.unregisterListener(this);
                }

                @Override public void onFetchError(boolean isRetrying) {
                    Log.e("TAGGGGG", "onFetchError");
                    // Records that a fetch failed. The flag is set on the first error either way;
                    // the listener stays registered only while the fetch is retried.
                    if (!isRetrying) {
                        mFlurryConfig.unregisterListener(this);
                    }
                    if (!isCheckChangeScreen) {
                        isCheckChangeScreen = true;
                    }
                }

                @Override public void onActivateComplete(boolean isCache) {
                    Log.e("TAGGGGG", "onActivateComplete");
                    // Activation can complete more than once, for example from cache and then from
                    // a fresh fetch, so the listener stays registered after cached values. This
                    // guard parses only the first set of values. The flag is set after initData,
                    // so if initData throws anything that its blocks do not catch, the flag stays
                    // false and a following completion tries again.
                    if (!isCache) {
                        mFlurryConfig.unregisterListener(this);
                    }
                    if (!isCheckQuery) {
                        initData(mFlurryConfig, activity);
                        isCheckQuery = true;
                    }
                }
            });
            // Called only after registration, so no callback from this fetch can arrive before the
            // listener is in place.
            mFlurryConfig.fetchConfig();
        } catch (final Exception ex) {
            Log.e("TAGGGGG", "Exception__total: " + ex.getMessage());
            ex.printStackTrace();
        }
    }

    /**
     * Runs on the first activation per funcConfigFlurry call. Each section has its own try, so a
     * JSONException in the update block still lets the app list, native, banner and native-banner
     * sections run.
     */
    private static void initData(FlurryConfig mFlurryConfig, Activity activity) {
        try {
            // The stored value is encoded, and SecurityUtils.decode turns it into the JSON text
            // parsed below. If any of the six fields is missing, getString, getInt or getBoolean
            // throws, and no model is added.
            String strQueryUpdateFlurry = mFlurryConfig.getString("update", "");
            String strDecodeUpdateFlurry = SecurityUtils.decode(strQueryUpdateFlurry);
            JSONObject jsonObject = new JSONObject(strDecodeUpdateFlurry);
            UpdatedModel updateAppObject = new UpdatedModel();
            updateAppObject.setTitle(jsonObject.getString("title"));
            updateAppObject.setDes(jsonObject.getString("des"));
            updateAppObject.setStatus(jsonObject.getInt("status"));
            updateAppObject.setUrl(jsonObject.getString("url"));
            updateAppObject.setForce(jsonObject.getBoolean("force"));
            updateAppObject.setVersionCode(jsonObject.getInt("version_code"));
            mListUpdateVersion.add(updateAppObject);
        } catch (JSONException j) {
            Log.e(TAG, "UpdatedModel: " + j.getMessage());
            j.printStackTrace();
        }
        /************************************** MORE APP *****************************************/
        try {
            // Same pattern as the update block: the "ma" value is decoded first, then parsed as an
            // object holding an "apps" array.
            String strDecodeFlurry = SecurityUtils.decode(mFlurryConfig.getString("ma", "-1"));
            JSONObject j = new JSONObject(strDecodeFlurry);
            JSONArray jsArray = j.getJSONArray("apps");
            int size = jsArray.length();
            // Entries are added one at a time, so a failure partway keeps the earlier ones. With
            // five apps where the third has priority "x", parseInt throws: the first two stay in
            // the list and the last two are skipped.
            for (int i = 0; i < size; i++) {

                JSONObject mObject = jsArray.getJSONObject(i);
                MoreAppObject moreAppObject = new MoreAppObject(
                        mObject.getString("pkm"),
                        mObject.getString("icon"),
                        mObject.getString("des"),
                        mObject.getString("cover"),
                        mObject.getString("title"),
                        Integer.parseInt(mObject.getString("priority")),
                        mObject.getString("numberRate"),
                        mObject.getString("totalDownload"));
                listMoreAppObject.add(moreAppObject);
            }
        } catch (JSONException | NumberFormatException j) {
            Log.e(TAG, "MoreAppObject: " + j.getMessage());
            j.printStackTrace();
        }
        /************************************* NATIVE IDS *********************************************/
        try {
            // The AdCenter.getID result is parsed as JSON with an "ads" array of objects, each
            // carrying a "type" and an "id".
            String nativeId = AdCenter.getID("Native", "run_app", activity);
            JSONObject jsonNativeId = new JSONObject(nativeId);
            JSONArray jsonNative = jsonNativeId.getJSONArray("ads");
            // Every entry of a type writes the same preference key, so the last one wins: two "fb"
            // entries leave the second id stored. Types other than "fb" and "admob" are ignored. A
            // missing "type" throws and ends the loop.
            for (int j = 0; j < jsonNative.length(); j++) {
                JSONObject jsonGetIDNative = jsonNative.getJSONObject(j);
                if (jsonGetIDNative.getString("type").equals("fb")) {
                    setIdNativeFacebook(activity, jsonGetIDNative.getString("id"));
                    // Stores the type string itself, which is always "fb" on this branch.
                    // getEnableNativeFAN then returns "fb" instead of its default "1".
                    setEnableNativeFAN(activity, jsonGetIDNative.getString("type"));
                } else if (jsonGetIDNative.getString("type").equals("admob")) {
                    setIdNativeAdMob(activity, jsonGetIDNative.getString("id"));
                }
            }
        } catch (JSONException j) {
            Log.e(TAG, "nativeId: " + j.getMessage());
            j.printStackTrace();
        }

        // Same shape and rules as the native block, written to the banner keys instead.
        try {
            String bannerId = AdCenter.getID("Banner", "run_app", activity);
            JSONObject jsonBannerId = new JSONObject(bannerId);
            JSONArray jsonBanner = jsonBannerId.getJSONArray("ads");
            for (int j = 0; j < jsonBanner.length(); j++) {
                JSONObject jsonGetIDBanner = jsonBanner.getJSONObject(j);
                if (jsonGetIDBanner.getString("type").equals("fb")) {
                    setIdBannerFacebook(activity, jsonGetIDBanner.getString("id"));
                    setEnableBannerFAN(activity, jsonGetIDBanner.getString("type"));
                } else if (jsonGetIDBanner.getString("type").equals("admob")) {
                    setIdBannerAdMob(activity, jsonGetIDBanner.getString("id"));
                }
            }
        } catch (JSONException j) {
            Log.e(TAG, "bannerId: " + j.getMessage());
            j.printStackTrace();
        }
        /************************************** NATIVE BANNER FACEBOOK *****************************************/
        try {
            // Only the "id" field of the decoded object is read. A missing field throws, and the
            // stored value is left as it was.
            String decodedNativeBanner = SecurityUtils.decode(mFlurryConfig.getString("nb", "1"));
            JSONObject jsonNativeBanner = new JSONObject(decodedNativeBanner);
            setIdNativeBannerFacebook(activity, jsonNativeBanner.getString("id"));
            Log.e("TAGGGGG", "jONB: " + jsonNativeBanner.getString("id"));
        } catch (JSONException j) {
            Log.e(TAG, "NativeBanner: " + j.getMessage());
            j.printStackTrace();
        }

    }

    private static void setIdBannerFacebook(Activity activity, String idAds) {
        // Every preference here uses one file named after the package, in private mode. apply
        // updates memory at once and writes to disk in the background, so a getter called right
        // after sees the new value.
        SharedPreferences.Editor editor = activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE).edit();
        editor.putString(ID_BANNER_FB, idAds);
        editor.apply();
    }

    private static void setIdNativeFacebook(Activity activity, String idAds) {
        SharedPreferences.Editor editor = activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE).edit();
        editor.putString(ID_NATIVE_FB, idAds);
        editor.apply();
    }

    private static void setIdNativeBannerFacebook(Activity activity, String idAds) {
        SharedPreferences.Editor editor = activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE).edit();
        editor.putString(ID_NATIVE_BANNER_FB, idAds);
        editor.apply();
    }

    private static void setIdNativeBannerAdMob(Activity activity, String idAds) {
        SharedPreferences.Editor editor = activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE).edit();
        editor.putString(ID_NATIVE_BANNER_ADMOB, idAds);
        editor.apply();
    }

    private static void setEnableFB(Activity activity, String idAds) {
        SharedPreferences.Editor editor = activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE).edit();
        editor.putString(CHECK_FB, idAds);
        editor.apply();
    }

    private static void setIdNativeAdMob(Activity activity, String idAds) {
        SharedPreferences.Editor editor = activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE).edit();
        editor.putString(ID_NATIVE_ADMOB, idAds);
        editor.apply();
    }

    private static void setIdBannerAdMob(Activity activity, String idAds) {
        SharedPreferences.Editor editor = activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE).edit();
        editor.putString(ID_BANNER_ADMOB, idAds);
        editor.apply();
    }

    /**
     * Returns an empty string until the matching setter has stored a value; the other string ID
     * getters follow the same rule.
     */
    public static String getIdBannerFB(Activity activity) {
        return activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE)
                .getString(ID_BANNER_FB, "");
    }

    public static String getIdNativeFB(Activity activity) {
        return activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE)
                .getString(ID_NATIVE_FB, "");
    }

    public static String getIdNativeBannerFB(Activity activity) {
        return activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE)
                .getString(ID_NATIVE_BANNER_FB, "");
    }

    public static String getIdNativeBannerAdMob(Activity activity) {
        return activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE)
                .getString(ID_NATIVE_BANNER_ADMOB, "");
    }

    public static String getEnableFB(Activity activity) {
        return activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE)
                .getString(CHECK_FB, "");
    }

    public static String getIdBannerAdMob(Activity activity) {
        return activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE)
                .getString(ID_BANNER_ADMOB, "");
    }

    public static String getIdNativeAdMob(Activity activity) {
        return activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE)
                .getString(ID_NATIVE_ADMOB, "");
    }

    public static void setNumberBackApp(Activity activity, int numberBack) {
        SharedPreferences.Editor editor = activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE).edit();
        editor.putInt(NUMBER_BACK_APP, numberBack);
        editor.apply();
    }

    /**
     * Defaults to 1 when never set. initData does not write it; only setNumberBackApp does.
     */
    public static int getNumberBackApp(Activity activity) {
        return activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE)
                .getInt(NUMBER_BACK_APP, 1);
    }

    public static void setNumberBackFile(Activity activity, int numberBack) {
        SharedPreferences.Editor editor = activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE).edit();
        editor.putInt(NUMBER_BACK_FILE, numberBack);
        editor.apply();
    }

    public static int getNumberBackFile(Activity activity) {
        return activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE)
                .getInt(NUMBER_BACK_FILE, 1);
    }

    public static void setEnableBannerFAN(Activity activity, String typeFAN) {
        SharedPreferences.Editor editor = activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE).edit();
        editor.putString(TYPE_FAN_BANNER, typeFAN);
        editor.apply();
    }

    /**
     * Defaults to "1" until an "fb" banner entry has been parsed, after which it holds "fb".
     */
    public static String getEnableBannerFAN(Activity activity) {
        return activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE)
                .getString(TYPE_FAN_BANNER, "1");
    }

    public static void setEnableNativeFAN(Activity activity, String typeFAN) {
        SharedPreferences.Editor editor = activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE).edit();
        editor.putString(TYPE_FAN_NATIVE, typeFAN);
        editor.apply();
    }

    public static String getEnableNativeFAN(Activity activity) {
        return activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE)
                .getString(TYPE_FAN_NATIVE, "1");
    }
}
