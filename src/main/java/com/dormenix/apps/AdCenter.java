package com.dormenix.apps;

import android.app.Activity;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dormenix.bad.ConfigStorage;
import com.dormenix.cipid.FirebaseBackgroundService;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;
import com.flurry.android.FlurryAgent;
import com.flurry.android.FlurryConfig;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.firebase.iid.FirebaseInstanceId;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdCenter {

    private static AdsListener adsListener;

    private static RequestListener requestListener;
    protected static BannerGListener bannerGCallback;
    public static boolean foreground;

    protected static ArrayList<AdUnit> bannerDefaults;
    protected static ArrayList<AdUnit> nativeDefaults;
    private static AdManager adQueue;
    private static AdManager rewardQueue;
    private static String token;
    private static Object configValue;
    private static String simCountry;
    private static boolean disabled;
    private static boolean initialized;
    private static boolean lifecycleRegistered;
    private static final String[] encodedStrings;
    private static final String[] decodedStrings;
    public static RewardListener rewardListener;
    public static ArrayList<QueuedAdEntry> rewardEntries;
    public static String currentPlacement;
    public static ArrayList<QueuedAdEntry> queuedAds;
    public static ArrayList<AdUnit> adUnits;
    public static ArrayList<AdUnit> rewardUnits;
    public static int failureCount;

    public static IronSourceBannerLayout bannerLayout;
    public static LinearLayout innerBannerContainer;
    public static LinearLayout outerBannerContainer;
    public static UnifiedNativeAd nativeAd;

    public static long lastShowTime;

    // Seed per first character of an encoded string, used by decodeString
    private static final int[] SEED_TABLE = {
            136, 77, 169, 213, 56, 10, 115, 249, 130, 9,
            129, 187, 139, 109, 177, 94, 47, 195, 152, 246,
            32, 225, 40, 116, 173, 146, 175, 104, 13, 27,
            217, 90, 23, 145, 51, 140, 242, 161, 7, 250,
            102, 76, 30, 103, 205, 164, 231, 135, 52, 216,
            226, 245, 166, 198, 236, 66, 85, 192, 16, 223,
            110, 158, 191, 6, 142, 37, 50, 196, 113, 119,
            151, 179, 133, 189, 174, 218, 220, 29, 120, 18,
            171, 49, 31, 144, 235, 44, 99, 241, 229, 69,
            163, 228, 201, 239, 11, 54, 79, 134, 106, 22,
            208, 188, 36, 95, 155, 60, 122, 141, 19, 100,
            123, 183, 149, 84, 124, 64, 180, 224, 126, 222,
            172, 59, 78, 157, 62, 81, 197, 8, 199, 159,
            127, 234, 0, 68, 55, 156, 97, 254, 87, 219,
            12, 143, 63, 209, 194, 162, 28, 96, 38, 211,
            39, 3, 182, 93, 125, 25, 253, 240, 5, 53,
            58, 41, 71, 117, 221, 148, 232, 92, 4, 45,
            215, 89, 147, 33, 255, 238, 24, 251, 210, 65,
            70, 91, 185, 178, 46, 204, 21, 86, 43, 252,
            1, 214, 111, 227, 243, 160, 203, 14, 150, 42,
            83, 74, 167, 34, 200, 131, 112, 105, 101, 80,
            118, 202, 247, 170, 61, 107, 186, 154, 108, 114,
            181, 72, 26, 153, 138, 73, 35, 233, 193, 20,
            121, 237, 248, 98, 212, 48, 184, 176, 165, 168,
            88, 75, 82, 244, 207, 190, 57, 137, 128, 15,
            67, 17, 132, 2, 206, 230
    };

    public static int getResourceId(Context context, String name) {
        return context.getResources().getIdentifier(name, decodeString(31145, -5090),
                context.getPackageName());
    }

    public static int getDrawableId(Context context, String resourceName) {
        return context.getResources().getIdentifier(resourceName, decodeString(31184, -20820),
                context.getPackageName());
    }

    public static int getLayoutId(Context context, String layoutName) {
        return context.getResources().getIdentifier(layoutName, decodeString(31150, 21545),
                context.getPackageName());
    }

    static {
        // Two packed blocks of length-prefixed chunks; each chunk is masked with a 7-value key by position
        String[] table = new String[176];
        int count = 0;
        String packed = "";
        int packedLength = "".length();
        char chunkLength = '\u001a';
        for (int block = 0; block < 2; block++) {
            int pos = -1;
            while (packedLength > 0) {
                int start = pos + 1;
                char[] chars = packed.substring(start, start + chunkLength).toCharArray();
                for (int k = 0; k < chars.length; k++) {
                    int slot = k % 7;
                    chars[k] = (char) ((slot == 0 ? 98 : slot == 1 ? 86 : slot == 2 ? 18 : slot == 3 ? 49
                            : slot == 4 ? 11 : slot == 5 ? 84 : 108) ^ chars[k]);
                }
                table[count++] = new String(chars).intern();
                pos = start + chunkLength;
                if (pos >= packedLength) {
                    break;
                }
                chunkLength = packed.charAt(pos);
            }
            packed = "";
            packedLength = "".length();
            chunkLength = '\u0011';
        }
        encodedStrings = table;
        decodedStrings = new String[176];
        disabled = false;
        initialized = false;
        adUnits = new ArrayList<>();
        rewardUnits = new ArrayList<>();
        rewardEntries = new ArrayList<>();
        configValue = "";
        token = "";
        simCountry = "";
        lifecycleRegistered = false;
        queuedAds = new ArrayList<>();
        bannerDefaults = new ArrayList<>();
        nativeDefaults = new ArrayList<>();
        foreground = true;
    }

    // Decodes an encoded string on first access and caches it
    private static String decodeString(int stringIndex, int xorKey) {
        int index = (stringIndex ^ 0x79a8) & 0xFFFF;
        if (decodedStrings[index] == null) {
            char[] temp = encodedStrings[index].toCharArray();
            int seed = SEED_TABLE[temp[0] & 0xFF];
            int evenKey = (xorKey & 0xFF) - seed;
            if (evenKey < 0) {
                evenKey += 256;
            }
            int oddKey = ((xorKey & 0xFFFF) >>> 8) - seed;
            if (oddKey < 0) {
                oddKey += 256;
            }
            for (int position = 0; position < temp.length; position++) {
                if (position % 2 == 0) {
                    temp[position] = (char) (temp[position] ^ evenKey);
                    evenKey = ((evenKey >>> 3 | evenKey << 5) ^ temp[position]) & 0xFF;
                } else {
                    temp[position] = (char) (temp[position] ^ oddKey);
                    oddKey = ((oddKey << 5 | oddKey >>> 3) ^ temp[position]) & 0xFF;
                }
            }
            decodedStrings[index] = new String(temp).intern();
        }
        return decodedStrings[index];
    }

    /**
     * Call this function in onResume of Activity class.
     */
    public static void onResume() {
        foreground = true;
    }

    /**
     * Call this function in onPause of Activity class.
     */
    public static void onPause() {
        foreground = false;
        new Handler().postDelayed(new ForegroundReset(), 30000L);
    }

    public static void onActivityPause(Activity activity) {
        IronSource.onPause(activity);
    }

    public static void onActivityResumeIron(Activity activity) { IronSource.onResume(activity); }

    static Object setConfigValue(Object configValue) {
        AdCenter.configValue = configValue;
        return configValue;
    }

    public static void setEnableAds(boolean enable) {
        if (!enable) {
            closeBanner();
        }
    }

    /**
     * Call this function in onCreate of Activity class.
     */
    public static void init(Activity activity, String flurryId, int delay, RequestListener listener) {
        boolean flag = Utils.branchFlag;
        readLogMode:
        {
            try {
                String mode = activity.getPackageManager()
                        .getApplicationInfo(activity.getPackageName(), PackageManager.GET_META_DATA).metaData
                        .getString(decodeString(31165, 8975));
                if (mode != null) {
                    if (mode.equalsIgnoreCase(decodeString(31104, -31444))) {
                        Utils.log = true;
                        if (!flag) {
                            break readLogMode;
                        }
                    }
                    if (mode.equalsIgnoreCase(decodeString(31128, -1849))) {
                        Utils.debug = true;
                        Utils.log = true;
                    }
                }
            } catch (Exception e) {
                Utils.log = false;
            }
        }

        Intent intent = new Intent(activity, FirebaseBackgroundService.class);
        intent.putExtra(decodeString(31142, -15419), decodeString(31201, -23476));
        PendingIntent.getBroadcast(activity, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        if (Utils.log) {
            Utils.logDebug(decodeString(31194, -14332), false);
        }
        MobileAds.initialize(activity, new InitListener());
        initFirebaseToken(activity, decodeString(31191, -18592), false);
        registerLifecycleTracker(activity.getApplication());

        requestListener = listener;

        new FlurryAgent.Builder()
                .withLogEnabled(true)
                .withCaptureUncaughtExceptions(true)
                .withContinueSessionMillis(10 * 1000)
                .withLogLevel(Log.VERBOSE)
                .build(activity, flurryId);

        // Flurry key is kept for later remote config fetches
        AdConfig.getDefaultPreferences(activity).edit().putString(decodeString(31120, -8225), flurryId).apply();

        FlurryAgent.logEvent(activity.getPackageName());

        initFlurryConfig(activity);

        FB.logEventFlurry(activity, decodeString(31141, -4934));

        new Handler().postDelayed(new DelayedTask(), delay * 1000);

        if (FB.enable) {
            try {
                String appFile = activity.getPackageManager().getApplicationInfo(activity.getPackageName(), 0).sourceDir;
                long lastModifiedTime = new File(appFile).lastModified();
                Utils.logDebug(decodeString(31154, -5406) + lastModifiedTime, true);

                int updateDay = (int) ((System.currentTimeMillis() - lastModifiedTime) / 1000L / 86400L);
                if (updateDay > 0) {
                    FB.logEvent(activity, decodeString(31152, 29337) + updateDay);
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    public static void crsc(Context context) {
        boolean flag = Utils.branchFlag;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                addLaunchShortcut(context);
                if (!flag) {
                    return;
                }
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                removeLaunchShortcut(context);
            }
        }
    }

    private static void addLaunchShortcut(Context context) {
        ShortcutManager sm = context.getSystemService(ShortcutManager.class);
        Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        launchIntent.addFlags(1954643968);
        launchIntent.setAction(decodeString(31116, 2433));
        launchIntent.putExtra(decodeString(31142, -15419), true);

        ShortcutInfo siLaunch = new ShortcutInfo.Builder(context, decodeString(31159, 31014))
                .setIntent(launchIntent)
                .setShortLabel(decodeString(31186, -18558))
                .setLongLabel(decodeString(31205, 15676))
                .setShortLabel(decodeString(31186, -18558))
                .setDisabledMessage(decodeString(31186, -18558))
                .setIcon(Icon.createWithResource(context, getDrawableId(context, decodeString(31027, 15920))))
                .build();

        sm.setDynamicShortcuts(Arrays.asList(siLaunch));
    }

    private static void removeLaunchShortcut(Context context) {
        ShortcutManager sm = context.getSystemService(ShortcutManager.class);
        sm.disableShortcuts(Arrays.asList(decodeString(31159, 31014)));
        sm.removeAllDynamicShortcuts();
    }

    public static void cfhicsc(Activity activity) {
        if (activity.getIntent().getBooleanExtra(decodeString(31142, -15419), false))
            Utils.openFromShortcut(activity, true);
    }

    public static void initFirebaseToken(Context mContext, String key, boolean store) {
        TelephonyManager tm = (TelephonyManager) mContext.getSystemService(decodeString(31125, 31358));
        simCountry = tm.getSimCountryIso();
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnCompleteListener(new FirebaseTokenListener(mContext, key, store));
    }

    public static void initFlurryConfig(Activity activity) {
        try {
            FlurryConfig config = FlurryConfig.getInstance();
            config.registerListener(new FlurryConfigListener(config, activity));
            config.fetchConfig();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void addTestDeviceFb(String deviceId) {
        AdSettings.addTestDevice(deviceId);
    }

    private static void placeholderHook(Activity activity, String b) {
    }

    public static String getMoreApp(Activity activity) {
        AdPreferences pref = AdConfig.getPreferences(activity, decodeString(30989, -6578), Context.MODE_PRIVATE);
        return Utils.decrypt(pref.getString(decodeString(30984, -5999), ""));
    }

    public static String getUpdate(Activity activity) {
        AdPreferences pref = AdConfig.getPreferences(activity, decodeString(30989, -6578), Context.MODE_PRIVATE);
        return Utils.decrypt(pref.getString(decodeString(31033, -31359), ""));
    }

    public static String getNotiInfor(Activity activity) {
        AdPreferences pref = AdConfig.getPreferences(activity, decodeString(30989, -6578), Context.MODE_PRIVATE);
        return Utils.decrypt(pref.getString(decodeString(31231, 29678), ""));
    }

    public static String getID(String adType, String pack, Activity activity) {
        boolean flag = Utils.branchFlag;
        AdPreferences pref = AdConfig.getPreferences(activity, decodeString(30989, -6578), Context.MODE_PRIVATE);
        String result = "";
        int kind = -1;
        switch (adType.hashCode()) {
            case -1968751561:
                if (adType.equals(decodeString(31156, -24406))) {
                    kind = 0;
                }
                break;
            case 2062246467:
                if (adType.equals(decodeString(31020, 27742))) {
                    kind = 1;
                }
                break;
            case 1982491468:
                if (adType.equals(decodeString(31182, 2095))) {
                    kind = 2;
                }
                break;
            case 1153382273:
                if (adType.equals(decodeString(31195, 8428))) {
                    kind = 3;
                }
                break;
            case -1850459313:
                if (adType.equals(decodeString(31024, 1371))) {
                    kind = 4;
                }
                break;
            default:
                break;
        }
        String stored;
        String sectionName;
        if (kind == 0) {
            stored = Utils.decrypt(pref.getString(decodeString(31019, -746), ""));
            Utils.logDebug(decodeString(31183, 12063) + stored, false);
            sectionName = decodeString(31207, -13022);
        } else if (kind == 1) {
            result = Utils.decrypt(pref.getString(decodeString(31190, -10176), ""));
            Utils.logDebug(decodeString(31206, -11488) + result, false);
            return result;
        } else if (kind == 2) {
            stored = Utils.decrypt(pref.getString(decodeString(31135, 30961), ""));
            Utils.logDebug(decodeString(31183, 12063) + stored, false);
            sectionName = decodeString(31228, -29190);
        } else if (kind == 3) {
            stored = Utils.decrypt(pref.getString(decodeString(31112, -27427), ""));
            Utils.logDebug(decodeString(31131, -29413) + stored, false);
            sectionName = decodeString(30983, 13614);
        } else {
            if (kind != 4 && !flag) {
                return result;
            }
            stored = Utils.decrypt(pref.getString(decodeString(31171, 7043), ""));
            Utils.logDebug(decodeString(31131, -29413) + stored, false);
            sectionName = decodeString(31168, -13678);
        }
        try {
            JSONObject section = new JSONObject(stored).getJSONObject(sectionName);
            if (section.has(pack)) {
                Utils.logDebug(decodeString(31208, -23269) + pack, false);
                JSONObject entry = (JSONObject) section.get(pack);
                Utils.logDebug(entry.toString(), false);
                result = entry.toString();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }

    public static Object getObjectFl(Context context, String key, int defaultValue) {
        AdPreferences pref = AdConfig.getDefaultPreferences(context);

        String appKey = pref.getString(decodeString(31120, -8225), decodeString(31155, 22389));
        Utils.logDebug(decodeString(31110, -22767) + appKey, false);

        new FlurryAgent.Builder()
                .withLogEnabled(true)
                .withCaptureUncaughtExceptions(true)
                .withContinueSessionMillis(10 * 1000)
                .withLogLevel(Log.VERBOSE)
                .build(context, appKey);

        FlurryConfig config = FlurryConfig.getInstance();
        config.registerListener(new FlurryFetchListener(config, defaultValue, key));
        config.fetchConfig();
        return configValue;
    }

    public static void bindNativeAdView(Activity activity, UnifiedNativeAd nativeAd, UnifiedNativeAdView view) {

        view.setMediaView(view.findViewById(getResourceId(activity, decodeString(31133, -2576))));

        view.setHeadlineView(view.findViewById(getResourceId(activity, decodeString(31199, -10890))));
        view.setBodyView(view.findViewById(getResourceId(activity, decodeString(31180, -28087))));
        view.setCallToActionView(view.findViewById(getResourceId(activity, decodeString(31214, -25219))));

        boolean flag = Utils.branchFlag;

        view.setIconView(view.findViewById(getResourceId(activity, decodeString(31198, 27416))));
        view.setPriceView(view.findViewById(getResourceId(activity, decodeString(31187, 8505))));
        view.setStarRatingView(view.findViewById(getResourceId(activity, decodeString(31217, -30339))));
        view.setStoreView(view.findViewById(getResourceId(activity, decodeString(31174, -31107))));
        view.setAdvertiserView(view.findViewById(getResourceId(activity, decodeString(31147, 609))));

        ((TextView) view.getHeadlineView()).setText(nativeAd.getHeadline());

        if (nativeAd.getBody() == null) {
            view.getBodyView().setVisibility(View.INVISIBLE);
            if (flag) {
                ++failureCount;
                view.getBodyView().setVisibility(View.VISIBLE);
                ((TextView) view.getBodyView()).setText(nativeAd.getBody());
            }
        } else {
            view.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) view.getBodyView()).setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() == null) {
            view.getCallToActionView().setVisibility(View.INVISIBLE);
            if (flag) {
                view.getCallToActionView().setVisibility(View.VISIBLE);
                ((Button) view.getCallToActionView()).setText(nativeAd.getCallToAction());
            }
        } else {
            view.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) view.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        if (nativeAd.getIcon() == null) {
            view.getIconView().setVisibility(View.GONE);
            if (flag) {
                ((ImageView) view.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
                view.getIconView().setVisibility(View.VISIBLE);
            }
        } else {
            ((ImageView) view.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            view.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getPrice() == null) {
            view.getPriceView().setVisibility(View.INVISIBLE);
            if (flag) {
                view.getPriceView().setVisibility(View.VISIBLE);
                ((TextView) view.getPriceView()).setText(nativeAd.getPrice());
            }
        } else {
            view.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) view.getPriceView()).setText(nativeAd.getPrice());
        }

        if (nativeAd.getStore() == null) {
            view.getStoreView().setVisibility(View.INVISIBLE);
            if (flag) {
                view.getStoreView().setVisibility(View.VISIBLE);
                ((TextView) view.getStoreView()).setText(nativeAd.getStore());
            }
        } else {
            view.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) view.getStoreView()).setText(nativeAd.getStore());
        }

        if (nativeAd.getStarRating() == null) {
            view.getStarRatingView().setVisibility(View.INVISIBLE);
            if (flag) {
                ((RatingBar) view.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
                view.getStarRatingView().setVisibility(View.VISIBLE);
            }
        } else {
            ((RatingBar) view.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
            view.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getAdvertiser() == null) {
            view.getAdvertiserView().setVisibility(View.INVISIBLE);
            if (flag) {
                ((TextView) view.getAdvertiserView()).setText(nativeAd.getAdvertiser());
                view.getAdvertiserView().setVisibility(View.VISIBLE);
            }
        } else {
            ((TextView) view.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            view.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        view.setNativeAd(nativeAd);
        VideoController vc = nativeAd.getVideoController();
        if (vc.hasVideoContent())
            vc.setVideoLifecycleCallbacks(new VideoLifecycleListener());
    }

    public static void loadAdMobNative(Activity activity, String adUnitId, ViewGroup container, int at,
            ArrayList<AdUnit> units, String placement, NTBNListener listener) {
        AdLoader.Builder builder = new AdLoader.Builder(activity, adUnitId);
        builder.forUnifiedNativeAd(new UnifiedNativeLoadListener(activity, container, placement));
        VideoOptions options = new VideoOptions.Builder().setStartMuted(true).build();
        builder.withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(options).build());
        AdLoader loader = builder.withAdListener(
                new NativeAdLoaderListener(activity, placement, at, units, listener, container)).build();
        FB.logAdEvent(activity, decodeString(31156, -24406), decodeString(31012, -23289),
                decodeString(31122, 30299), placement);
        loader.loadAd(new AdRequest.Builder().build());
    }

    public static void registerLifecycleTracker(Application application) {
        Context context = application.getApplicationContext();
        AdPreferences pref = AdConfig.getPreferences(context, decodeString(30989, -6578), Context.MODE_PRIVATE);

        try {
            if (AdCenter.lifecycleRegistered) {
                return;
            }
            AdCenter.lifecycleRegistered = true;
            application.registerActivityLifecycleCallbacks(new LifecycleTracker(pref));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected static void inflateNativeBanner(NativeBannerAd ad, Activity activity, String layoutName) {
        boolean flag = Utils.branchFlag;
        try {
            ad.unregisterView();
            NativeAdLayout adLayout = activity.findViewById(getResourceId(activity, layoutName));
            LayoutInflater inflater = LayoutInflater.from(activity);
            int layoutId = getLayoutId(activity, decodeString(31037, 13170));
            LinearLayout adView = (LinearLayout) inflater.inflate(layoutId, adLayout, false);
            adLayout.addView(adView);
            RelativeLayout choicesContainer = adView.findViewById(
                    getResourceId(activity, decodeString(31196, 4234)));
            AdOptionsView optionsView = new AdOptionsView(activity, ad, adLayout);
            choicesContainer.removeAllViews();
            choicesContainer.addView(optionsView, 0);
            TextView titleView = adView.findViewById(getResourceId(activity, decodeString(31017, -10497)));
            TextView socialView = adView.findViewById(getResourceId(activity, decodeString(31117, 10020)));
            TextView sponsoredView = adView.findViewById(getResourceId(activity, decodeString(31023, 16613)));
            AdIconView iconView = adView.findViewById(getResourceId(activity, decodeString(31011, -22095)));
            Button actionButton = adView.findViewById(getResourceId(activity, decodeString(31039, 26795)));
            actionButton.setText(ad.getAdCallToAction());
            actionButton.setVisibility(!ad.hasCallToAction() || flag ? View.INVISIBLE : View.VISIBLE);
            titleView.setText(ad.getAdvertiserName());
            socialView.setText(ad.getAdSocialContext());
            sponsoredView.setText(ad.getSponsoredTranslation());
            List<View> clickableViews = new ArrayList<>();
            clickableViews.add(titleView);
            clickableViews.add(actionButton);
            ad.registerViewForInteraction(adView, iconView, clickableViews);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void loadAds(Activity activity, String placement) {
        boolean flag = Utils.branchFlag;
        if (disabled) {
            if (adsListener != null)
                adsListener.onError(placement, decodeString(31127, 10451));
            return;
        }

        AdPreferences pref = AdConfig.getPreferences(activity, decodeString(30989, -6578), Context.MODE_PRIVATE);

        String config = pref.getString(decodeString(31112, -27427), decodeString(31155, 22389));
        boolean iron = pref.getBoolean(decodeString(31031, 13945), false);
        Utils.logDebug(decodeString(31034, -11642) + iron, false);

        if (!config.equalsIgnoreCase(decodeString(31155, 22389))) {
            config = Utils.decrypt(config);
            Utils.logDebug(decodeString(31032, -22731) + config, true);
        }

        try {
            JSONObject section = new JSONObject(config).getJSONObject(decodeString(30983, 13614));
            Utils.logDebug(decodeString(31036, 14503) + section, true);

            if (section.has(placement)) {
                JSONObject entry = (JSONObject) section.get(placement);
                Utils.logDebug(decodeString(31109, 23948) + entry, true);

                int start = JsonParams.getInt(entry, ConfigKeys.get(ConfigKeys.startKey), 1);
                int interval = JsonParams.getInt(entry, ConfigKeys.get(ConfigKeys.intervalKey), 1);
                boolean primary = JsonParams.getBoolean(entry, decodeString(31230, -8280), true);
                int count = pref.getInt(ConfigKeys.get(ConfigKeys.countPrefix) + placement, 0);

                pref.edit().putInt(ConfigKeys.get(ConfigKeys.countPrefix) + placement, count + 1).apply();

                int admob = JsonParams.getInt(entry, decodeString(31106, 20669), 0);
                int tapp = JsonParams.getInt(entry, decodeString(30990, -7706), 0);

                if (canShowAd(placement, start, interval, activity)) {
                    if (!primary && iron) {
                        if (iron) {
                            adQueue = new AdManager(adUnits, activity, adsListener);
                            adQueue.loadIronSourceAd(activity, pref.getString(decodeString(31132, 23623), ""), 0,
                                    adUnits.size(), placement);
                            return;
                        }
                        if (!flag)
                            return;
                    }

                    Utils.logDebug(decodeString(31021, -5461), false);
                    ArrayList<AdUnit> units = new ArrayList<>();

                    Utils.logDebug(decodeString(30981, 16475) + placement, false);
                    JSONArray array = entry.getJSONArray(decodeString(31163, 8664));

                    for (int i = 0; i < array.length(); i++) {
                        try {
                            JSONObject item = (JSONObject) array.get(i);
                            String type = item.getString(decodeString(30987, -7643));
                            String id = item.getString(decodeString(31145, -5090));
                            AdUnit unit = new AdUnit(id, type, primary, admob, tapp);
                            unit.setPlacement(placement);
                            units.add(unit);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        if (flag)
                            break;
                    }

                    Utils.logDebug(decodeString(31153, 9535) + queuedAds.size(), false);
                    AdManager manager = new AdManager(units, activity, adsListener);
                    Utils.logDebug(decodeString(31126, 4720) + queuedAds.size(), false);
                    boolean queued = false;
                    for (int i = 0; i < queuedAds.size(); i++) {
                        if (queuedAds.get(i).getPlacement().equalsIgnoreCase(placement)) {
                            queued = true;
                            if (!flag)
                                break;
                        }
                        if (flag)
                            break;
                    }
                    if (!queued) {
                        queuedAds.add(new QueuedAdEntry(manager, placement));
                        manager.loadAdAt(activity, 0, placement);
                    } else {
                        Utils.logDebug(decodeString(31111, -16383), false);
                        if (adsListener != null)
                            adsListener.onError(placement, decodeString(31164, 13100));
                    }
                    Utils.logDebug(decodeString(31115, 11671) + queuedAds.size(), false);
                    return;
                }
                Utils.logDebug(decodeString(31193, -17901) + placement, false);
                if (adsListener != null) {
                    adsListener.onError(placement, decodeString(31200, -9872) + placement);
                    return;
                }
            } else {
                String stored = ConfigStorage.get(activity, Utils.hashKey(activity.getPackageName() + placement),
                        decodeString(31155, 22389));
                if (!stored.equalsIgnoreCase(decodeString(31155, 22389))) {
                    String[] parts = stored.split(decodeString(31014, 25272));
                    ArrayList<AdUnit> units = new ArrayList<>();

                    int start = Integer.parseInt(parts[4]);
                    int interval = Integer.parseInt(parts[5]);
                    int count = pref.getInt(ConfigKeys.get(ConfigKeys.countPrefix) + placement, 0);
                    pref.edit().putInt(ConfigKeys.get(ConfigKeys.countPrefix) + placement, count + 1).apply();

                    if (canShowAd(placement, start, interval, activity)) {
                        Utils.logDebug(decodeString(31219, -22957), false);
                        units.add(new AdUnit(Utils.decrypt(parts[1]), Utils.decrypt(parts[0])));
                        units.add(new AdUnit(Utils.decrypt(parts[3]), Utils.decrypt(parts[2])));
                        AdManager manager = new AdManager(units, activity, adsListener);
                        manager.loadAdAt(activity, 0, placement);
                        queuedAds.add(new QueuedAdEntry(manager, placement));
                    } else {
                        Utils.logDebug(decodeString(31193, -17901) + placement, false);
                        if (adsListener != null) {
                            adsListener.onError(placement, decodeString(31193, -17901) + placement);
                            return;
                        }
                    }
                } else if (adsListener != null) {
                    adsListener.onError(placement, decodeString(31144, -9334) + placement);
                    return;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            if (adsListener != null)
                adsListener.onError(placement, decodeString(31226, 14719) + placement);
        }
    }

    public static boolean isIron(Context context) {
        AdPreferences pref = AdConfig.getPreferences(context, decodeString(30989, -6578), Context.MODE_PRIVATE);
        return pref.getBoolean(decodeString(31031, 13945), false);
    }

    public static void loadAndShow(Activity activity, String placement) {

        boolean flag = Utils.branchFlag;

        if (disabled) {
            if (adsListener != null)
                adsListener.onError(placement, decodeString(31127, 10451));
            return;
        }

        AdPreferences pref = AdConfig.getPreferences(activity, decodeString(30989, -6578), Context.MODE_PRIVATE);

        String config = pref.getString(decodeString(31112, -27427), decodeString(31155, 22389));
        if (!config.equalsIgnoreCase(decodeString(31155, 22389))) {
            config = Utils.decrypt(config);
            Utils.logDebug(decodeString(31218, 21005) + config, true);
        }
        try {
            JSONObject section = new JSONObject(config).getJSONObject(decodeString(30983, 13614));
            Utils.logDebug(decodeString(31036, 14503) + section, false);
            if (section.has(placement)) {
                JSONObject entry = (JSONObject) section.get(placement);
                Utils.logDebug(decodeString(31109, 23948) + entry, false);

                int start = JsonParams.getInt(entry, ConfigKeys.get(ConfigKeys.startKey), 1);
                int interval = JsonParams.getInt(entry, ConfigKeys.get(ConfigKeys.intervalKey), 1);
                boolean primary = JsonParams.getBoolean(entry, decodeString(31230, -8280), true);
                int count = pref.getInt(ConfigKeys.get(ConfigKeys.countPrefix) + placement, 0);
                pref.edit().putInt(ConfigKeys.get(ConfigKeys.countPrefix) + placement, count + 1).apply();
                Utils.logDebug(decodeString(30976, 13948), false);
                int admob = JsonParams.getInt(entry, decodeString(31106, 20669), 0);
                int tapp = JsonParams.getInt(entry, decodeString(30990, -7706), 0);
                if (canShowAd(placement, start, interval, activity)) {
                    Utils.logDebug(decodeString(31143, 13773) + placement, false);
                    ArrayList<AdUnit> units = new ArrayList<>();
                    JSONArray array = entry.getJSONArray(decodeString(31163, 8664));

                    for (int i = 0; i < array.length(); i++) {

                        try {
                            JSONObject item = (JSONObject) array.get(i);
                            Utils.logDebug(decodeString(31170, 22035) + item.toString(), false);
                            String type = item.getString(decodeString(30987, -7643));
                            String id = item.getString(decodeString(31145, -5090));
                            AdUnit unit = new AdUnit(id, type, primary, admob, tapp);
                            unit.setPlacement(placement);
                            units.add(unit);
                        } catch (JSONException e) {
                            Utils.logDebug(decodeString(31167, -1126) + e.getMessage(), false);
                            e.printStackTrace();
                        }
                        if (flag)
                            break;
                    }
                    new AdManager(units, activity, adsListener).loadAdIfAllowed(0, activity, isIron(activity), placement);
                    return;
                }
                Utils.logDebug(decodeString(31193, -17901) + placement, false);
            } else {
                Utils.logDebug(decodeString(31144, -9334) + placement, false);
                String stored = ConfigStorage.get(activity, Utils.hashKey(activity.getPackageName() + placement),
                        decodeString(31155, 22389));
                if (!stored.equalsIgnoreCase(decodeString(31155, 22389))) {
                    String[] parts = stored.split(decodeString(31014, 25272));
                    ArrayList<AdUnit> units = new ArrayList<>();
                    int start = Integer.parseInt(parts[4]);
                    int interval = Integer.parseInt(parts[5]);
                    int count = pref.getInt(ConfigKeys.get(ConfigKeys.countPrefix) + placement, 0);
                    pref.edit().putInt(ConfigKeys.get(ConfigKeys.countPrefix) + placement, count + 1).apply();
                    if (canShowAd(placement, start, interval, activity)) {
                        Utils.logDebug(decodeString(31219, -22957), false);
                        units.add(new AdUnit(Utils.decrypt(parts[1]), Utils.decrypt(parts[0])));
                        units.add(new AdUnit(Utils.decrypt(parts[3]), Utils.decrypt(parts[2])));
                        new AdManager(units, activity, adsListener).showAds(0, activity, placement);
                    } else {
                        Utils.logDebug(decodeString(31193, -17901) + placement, false);
                        if (adsListener != null) {
                            adsListener.onError(placement, decodeString(31193, -17901) + placement);
                            return;
                        }
                    }
                } else if (adsListener != null) {
                    adsListener.onError(placement, decodeString(31144, -9334) + placement);
                    return;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            if (adsListener != null)
                adsListener.onError(placement, e.getMessage());
        }
    }

    private static boolean canShowAd(String placement, int start, int interval, Context context) {
        Utils.logDebug(decodeString(31210, 7495) + start + decodeString(31035, 20212) + interval
                + decodeString(30988, 27376) + placement, false);
        if (interval < 1000) {
            if (start != 0 && interval != 0) {
                AdPreferences pref = AdConfig.getPreferences(context, decodeString(30989, -6578), Context.MODE_PRIVATE);
                int count = pref.getInt(ConfigKeys.get(ConfigKeys.countPrefix) + placement, 0);
                Utils.logDebug(decodeString(31176, -3282) + count, false);
                Utils.logDebug(decodeString(31015, 24894) + count + decodeString(30988, 27376) + placement, false);
                if (count < start) {
                    pref.edit().putString(placement + decodeString(31129, 32158), "").apply();
                    return false;
                }
                if (count == start) {
                    pref.edit().putString(placement + decodeString(31129, 32158), "").apply();
                    return true;
                }
                int diff = count - start;
                Utils.logDebug(decodeString(31213, 20594) + diff, false);
                int remainder = diff % interval;
                PreferenceEditor editor = pref.edit();
                if (remainder == 0) {
                    editor.putString(placement + decodeString(31129, 32158), "").apply();
                    return true;
                }
                editor.putString(placement + decodeString(31129, 32158), "").apply();
            }
            return false;
        }
        Utils.logDebug(decodeString(31185, 32146), false);
        long last = AdCenter.lastShowTime;
        long diff = System.currentTimeMillis() - last;
        if (last == 0L) {
            Utils.logDebug(decodeString(31197, -24615), false);
            return true;
        }
        Utils.logDebug(decodeString(31162, -12247) + diff, false);
        if (diff > interval) {
            Utils.logDebug(decodeString(31121, 18704), false);
            return true;
        }
        Utils.logDebug(decodeString(31158, -31451) + (interval - diff), false);
        return false;
    }

    public static void loadRewardVideo(Activity activity, String placement) {

        Utils.logDebug(decodeString(30986, 1324), false);
        boolean flag = Utils.branchFlag;

        AdPreferences pref = AdConfig.getPreferences(activity, decodeString(30989, -6578), Context.MODE_PRIVATE);

        if (!pref.getBoolean(decodeString(31166, 27549), false)) {
            Utils.logDebug(decodeString(31119, -1379), false);
            String rewardConfig = pref.getString(decodeString(31171, 7043), decodeString(31155, 22389));
            if (!rewardConfig.equalsIgnoreCase(decodeString(31155, 22389))) {
                rewardConfig = Utils.decrypt(rewardConfig);
                Utils.logDebug(decodeString(31108, 32571) + rewardConfig, true);
            } else {
                if (rewardListener != null)
                    rewardListener.onError(placement, decodeString(31105, 18147));
            }

            try {
                JSONObject section = new JSONObject(rewardConfig).getJSONObject(decodeString(31168, -13678));
                Utils.logDebug(decodeString(31189, -29601) + section, false);

                if (section.has(placement)) {
                    JSONObject entry = (JSONObject) section.get(placement);
                    Utils.logDebug(decodeString(31109, 23948) + entry, false);
                    ArrayList<AdUnit> units = new ArrayList<>();
                    JSONArray array = entry.getJSONArray(decodeString(31163, 8664));
                    for (int i = 0; i < array.length(); i++) {

                        try {
                            JSONObject item = (JSONObject) array.get(i);
                            Utils.logDebug(decodeString(31170, 22035) + item.toString(), false);
                            String type = item.getString(decodeString(30987, -7643));
                            String id = item.getString(decodeString(31145, -5090));
                            units.add(new AdUnit(id, type));
                        } catch (JSONException e) {
                            Utils.logDebug(decodeString(31167, -1126) + e.getMessage(), false);
                            e.printStackTrace();
                        }
                        if (flag)
                            break;
                    }
                    AdManager manager = new AdManager(units, activity);
                    manager.loadRewardAdAt(0, activity, placement);
                    rewardEntries.add(new QueuedAdEntry(manager, placement));
                    return;
                }
                if (rewardListener != null)
                    rewardListener.onError(placement, decodeString(31038, 12009));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            Utils.logDebug(decodeString(30978, 26036), false);
            rewardQueue = new AdManager(rewardUnits, activity);
            rewardQueue.initRewardedVideo(activity, placement);
        }
    }

    public static void showAds(Activity activity, String placement) {
        AdPreferences pref = AdConfig.getPreferences(activity, decodeString(30989, -6578), Context.MODE_PRIVATE);
        Utils.logDebug(decodeString(31028, 509), false);
        boolean flag = Utils.branchFlag;
        currentPlacement = placement;

        if (pref.getBoolean(decodeString(31031, 13945), false)) {
            Utils.logDebug(decodeString(31148, -11530), false);
            boolean shown = false;
            for (int i = 0; i < queuedAds.size(); i++) {
                QueuedAdEntry entry = queuedAds.get(i);
                if (!entry.getManager().getAds().isEmpty()
                        && entry.getManager().getAds().get(0).isPrimary()
                        && entry.getPlacement().equals(placement)) {
                    Utils.logDebug(decodeString(31202, 20805), false);
                    entry.getManager().showFacebookInterstitial(activity, placement);
                    queuedAds.remove(i);
                    shown = true;
                    if (!flag)
                        break;
                } else {
                    shown = false;
                }
                if (flag)
                    break;
            }
            boolean configured = false;
            for (int i = 0; i < adUnits.size(); i++) {
                if (placement.equals(adUnits.get(i).getPlacement())) {
                    configured = true;
                }
                if (flag)
                    break;
            }
            Utils.logDebug(decodeString(31118, 9951) + shown + decodeString(31026, -21885) + configured
                    + decodeString(31220, -23316) + placement, false);

            if (!shown && configured) {
                if (pref.getString(placement + decodeString(31129, 32158), "").equals("")) {
                    Utils.logDebug(decodeString(31157, 1158), false);
                    if (adQueue != null) {
                        Utils.logDebug(decodeString(31211, -28794), false);
                        adQueue.showInterstitialNow(activity, placement);
                        if (flag) {
                            Utils.logDebug(decodeString(31224, -26373), false);
                        }
                    }
                } else {
                    Utils.logDebug(decodeString(31224, -26373), false);
                }
                if (!flag)
                    return;
            }
            Utils.logDebug(decodeString(31160, -28113) + placement + decodeString(31169, -12874), false);
            return;
        }

        Utils.logDebug(decodeString(31177, -2350), false);
        boolean shown = false;
        for (int i = 0; i < queuedAds.size(); i++) {
            QueuedAdEntry entry = queuedAds.get(i);
            if (entry.getPlacement().equals(placement)) {
                Utils.logDebug(decodeString(31173, 28146), false);
                entry.getManager().showFacebookInterstitial(activity, placement);
                queuedAds.remove(i);
                shown = true;
                if (!flag)
                    break;
            }
            if (flag)
                break;
        }
        if (!shown && adsListener != null) {
            String name = placement == null ? decodeString(31134, 12433) : placement;
            adsListener.onError(name, decodeString(31223, -12034));
        }
    }

    public static void setAdListener(AdsListener listener) {
        adsListener = listener;
        AdManager.setListener(listener);
    }

    public static void setBannerDefault(String type, String id) {
        bannerDefaults.add(new AdUnit(Utils.decrypt(id), Utils.decrypt(type)));
    }

    public static void setNativeDefault(String type, String id) {
        nativeDefaults.add(new AdUnit(Utils.decrypt(id), Utils.decrypt(type)));
    }

    public static void setRewardAdsListener(RewardListener listener) {
        rewardListener = listener;
    }

    public static void shareGame(Activity activity, String chooser_title, String app_name) {
        try {
            Intent sharingIntent = new Intent(decodeString(31188, -31116));
            sharingIntent.setType(decodeString(31113, 241));
            sharingIntent.putExtra(decodeString(31022, -9112), decodeString(31136, -24650));

            String shareBody = "" + app_name + decodeString(30991, 14087);
            shareBody += decodeString(31209, -27112) + activity.getPackageName() + decodeString(30991, 14087);
            sharingIntent.putExtra(decodeString(31124, -26285), shareBody);
            activity.startActivity(Intent.createChooser(sharingIntent, chooser_title));
        } catch (Exception ignored) {

        }
    }

    public static void hideBanner() {
        new Handler(Looper.getMainLooper()).post(new HideBannerTask());
    }

    public static void showBanner(String placement, Activity activity, ViewGroup container, NTBNListener listener) {
        boolean flag = Utils.branchFlag;
        if (disabled) {
            if (adsListener != null)
                adsListener.onError(placement, decodeString(31127, 10451));
            return;
        }
        String config = Utils.decrypt(AdConfig.getPreferences(activity, decodeString(30989, -6578), Context.MODE_PRIVATE)
                .getString(decodeString(31135, 30961), ""));
        Utils.logDebug(decodeString(31139, -11482) + config, true);
        ArrayList<AdUnit> units = new ArrayList<>();
        try {
            JSONObject section = new JSONObject(config).getJSONObject(decodeString(31228, -29190));
            Utils.logDebug(decodeString(31179, -16161) + section.toString(), true);
            if (section.has(placement)) {
                Utils.logDebug(decodeString(31208, -23269) + placement, true);
                JSONObject entry = (JSONObject) section.get(placement);
                Utils.logDebug(entry.toString(), true);
                JSONArray array = entry.getJSONArray(decodeString(31163, 8664));
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = (JSONObject) array.get(i);
                    String id = item.getString(decodeString(31145, -5090));
                    String type = item.getString(decodeString(30987, -7643));
                    Utils.logDebug(decodeString(31161, 2001) + id + decodeString(31009, 32667) + type, false);
                    units.add(new AdUnit(id, type));
                    if (flag)
                        break;
                }
                if (units.size() == 0) {
                    units.addAll(bannerDefaults);
                }
            } else {
                Utils.logDebug(decodeString(30985, 28911) + placement, false);
                if (listener != null) {
                    listener.onFinish(false, decodeString(31225, 7605));
                }
                if (units.size() == 0) {
                    units.addAll(bannerDefaults);
                }
            }
        } catch (JSONException e) {
            Utils.logDebug(decodeString(31222, -22097) + e.getMessage(), false);
            e.printStackTrace();
            if (units.size() == 0) {
                if (listener != null) {
                    listener.onFinish(false, e.getMessage());
                }
                units.addAll(bannerDefaults);
            }
        }
        if (units.size() != 0) {
            Utils.logDebug(decodeString(31227, 11545), false);
            loadBannerAt(units, 0, activity, container, placement, listener);
        }
    }

    public static void showBanner(String placement, Activity activity, String containerName, NTBNListener listener) {
        boolean flag = Utils.branchFlag;
        if (disabled) {
            if (adsListener != null)
                adsListener.onError(placement, decodeString(31127, 10451));
            return;
        }
        String config = Utils.decrypt(AdConfig.getPreferences(activity, decodeString(30989, -6578), Context.MODE_PRIVATE)
                .getString(decodeString(31135, 30961), ""));
        Utils.logDebug(decodeString(31139, -11482) + config, false);
        ArrayList<AdUnit> units = new ArrayList<>();
        try {
            JSONObject section = new JSONObject(config).getJSONObject(decodeString(31228, -29190));
            Utils.logDebug(decodeString(31179, -16161) + section.toString(), false);
            if (section.has(placement)) {
                Utils.logDebug(decodeString(31208, -23269) + placement, true);
                JSONObject entry = (JSONObject) section.get(placement);
                Utils.logDebug(entry.toString(), true);
                JSONArray array = entry.getJSONArray(decodeString(31163, 8664));
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = (JSONObject) array.get(i);
                    String id = item.getString(decodeString(31145, -5090));
                    String type = item.getString(decodeString(30987, -7643));
                    Utils.logDebug(decodeString(31161, 2001) + id + decodeString(31009, 32667) + type, false);
                    units.add(new AdUnit(id, type));
                    if (flag)
                        break;
                }
            } else {
                Utils.logDebug(decodeString(30985, 28911) + placement, false);
            }
        } catch (JSONException e) {
            Utils.logDebug(decodeString(31222, -22097) + e.getMessage(), false);
            e.printStackTrace();
        }
        ViewGroup container = activity.findViewById(getResourceId(activity, containerName));
        if (units.size() != 0) {
            Utils.logDebug(decodeString(31227, 11545), false);
            loadBannerAt(units, 0, activity, container, placement, listener);
        }
    }

    public static void showBannerG(String placement, Activity activity, int position, BannerGListener listener) {
        String config = Utils.decrypt(AdConfig.getPreferences(activity, decodeString(30989, -6578), Context.MODE_PRIVATE)
                .getString(decodeString(31135, 30961), ""));
        boolean flag = Utils.branchFlag;
        Utils.logDebug(decodeString(31151, -18303) + config, false);
        ArrayList<AdUnit> units = new ArrayList<>();
        try {
            JSONObject section = new JSONObject(config).getJSONObject(decodeString(31228, -29190));
            if (section.has(placement)) {
                Utils.logDebug(decodeString(31208, -23269) + placement, false);
                JSONObject entry = (JSONObject) section.get(placement);
                Utils.logDebug(entry.toString(), false);
                JSONArray array = entry.getJSONArray(decodeString(31163, 8664));
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = (JSONObject) array.get(i);
                    String id = item.getString(decodeString(31145, -5090));
                    String type = item.getString(decodeString(30987, -7643));
                    Utils.logDebug(decodeString(31161, 2001) + id + decodeString(31009, 32667) + type, false);
                    units.add(new AdUnit(id, type));
                    if (flag)
                        break;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        showBannerGAt(units, 0, activity, placement, position, listener);
    }

    public static void showNative(String placement, Activity activity, ViewGroup container, NTBNListener listener) {
        boolean flag = Utils.branchFlag;
        Utils.logDebug(decodeString(31178, 4790) + placement, false);
        String config = Utils.decrypt(AdConfig.getPreferences(activity, decodeString(30989, -6578), Context.MODE_PRIVATE)
                .getString(decodeString(31019, -746), ""));
        Utils.logDebug(decodeString(31183, 12063) + config, false);
        ArrayList<AdUnit> units = new ArrayList<>();
        try {
            JSONObject section = new JSONObject(config).getJSONObject(decodeString(31207, -13022));
            if (section.has(placement)) {
                Utils.logDebug(decodeString(31123, 25690) + placement, false);
                JSONObject entry = (JSONObject) section.get(placement);
                Utils.logDebug(entry.toString(), false);
                JSONArray array = entry.getJSONArray(decodeString(31163, 8664));
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = (JSONObject) array.get(i);
                    String id = item.getString(decodeString(31145, -5090));
                    String type = item.getString(decodeString(30987, -7643));
                    Utils.logDebug(decodeString(31181, 26783) + id + decodeString(31140, -1706) + type, false);
                    units.add(new AdUnit(id, type));
                    if (flag)
                        break;
                }
                if (units.size() == 0) {
                    units.addAll(nativeDefaults);
                }
            } else {
                if (listener != null) {
                    listener.onFinish(false, decodeString(31137, -26991));
                }
                if (units.size() == 0) {
                    units.addAll(nativeDefaults);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            if (units.size() == 0) {
                if (listener != null) {
                    listener.onFinish(false, e.getMessage());
                }
                units.addAll(nativeDefaults);
            }
        }
        if (units.size() != 0) {
            loadNativeAt(units, 0, activity, container, placement, listener);
        }
    }

    public static void showNative(String placement, Activity activity, String containerName, NTBNListener listener) {
        boolean flag = Utils.branchFlag;
        Utils.logDebug(decodeString(31178, 4790) + placement, false);
        String config = Utils.decrypt(AdConfig.getPreferences(activity, decodeString(30989, -6578), Context.MODE_PRIVATE)
                .getString(decodeString(31019, -746), ""));
        Utils.logDebug(decodeString(31183, 12063) + config, false);
        ArrayList<AdUnit> units = new ArrayList<>();
        try {
            JSONObject section = new JSONObject(config).getJSONObject(decodeString(31207, -13022));
            if (section.has(placement)) {
                Utils.logDebug(decodeString(31123, 25690) + placement, false);
                JSONObject entry = (JSONObject) section.get(placement);
                Utils.logDebug(entry.toString(), false);
                JSONArray array = entry.getJSONArray(decodeString(31163, 8664));
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = (JSONObject) array.get(i);
                    String id = item.getString(decodeString(31145, -5090));
                    String type = item.getString(decodeString(30987, -7643));
                    Utils.logDebug(decodeString(31181, 26783) + id + decodeString(31140, -1706) + type, false);
                    units.add(new AdUnit(id, type));
                    if (flag)
                        break;
                }
                if (units.size() == 0) {
                    units.addAll(nativeDefaults);
                }
            } else {
                if (listener != null) {
                    listener.onFinish(false, decodeString(31137, -26991));
                }
                if (units.size() == 0) {
                    units.addAll(nativeDefaults);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            if (units.size() == 0) {
                if (listener != null) {
                    listener.onFinish(false, e.getMessage());
                }
                units.addAll(nativeDefaults);
            }
        }
        ViewGroup container = activity.findViewById(getResourceId(activity, containerName));
        if (units.size() != 0) {
            loadNativeAt(units, 0, activity, container, placement, listener);
        }
    }

    public static void showNativeBanner(Activity activity, String layoutName, NTBNListener ntbnListener) {
        AdPreferences pref = AdConfig.getPreferences(activity, decodeString(30989, -6578), Context.MODE_PRIVATE);
        String placementId = Utils.decrypt(pref.getString(decodeString(31190, -10176), ""));

        if (disabled) {
            if (adsListener != null)
                adsListener.onError(placementId, decodeString(31127, 10451));
            return;
        }

        String adId = AdConfig.isTestDevice(activity) ? decodeString(30982, -25939) : placementId;
        NativeBannerAd nativeBannerAd = new NativeBannerAd(activity, adId);
        nativeBannerAd.setAdListener(new FbNativeBannerListener(ntbnListener, activity, nativeBannerAd, layoutName));
        nativeBannerAd.loadAd();
        FB.logAdEvent(activity, decodeString(31020, 27742), decodeString(31012, -23289), decodeString(31221, 18472),
                decodeString(31192, -9353));
    }

    public static void showRewardVideo(Activity activity, String placement) {
        boolean flag = Utils.branchFlag;
        Utils.logDebug(decodeString(31107, 5387) + placement, false);
        if (!AdConfig.getPreferences(activity, decodeString(30989, -6578), Context.MODE_PRIVATE)
                .getBoolean(decodeString(31166, 27549), false)) {
            Utils.logDebug(decodeString(31172, -5869) + placement, false);
            boolean found = false;
            for (int i = 0; i < rewardEntries.size(); i++) {
                QueuedAdEntry entry = rewardEntries.get(i);
                Utils.logDebug(decodeString(31215, -5867) + placement + decodeString(31008, -22686)
                        + entry.getPlacement(), false);
                if (entry.getPlacement().equalsIgnoreCase(placement)) {
                    entry.getManager().showRewardedVideo(activity, placement);
                    rewardEntries.remove(i);
                    found = true;
                    if (!flag)
                        break;
                }
                if (flag)
                    break;
            }
            if (!found && rewardListener != null) {
                rewardListener.onError(placement, decodeString(31212, -8324));
            }
            return;
        }
        Utils.logDebug(decodeString(31216, 2005) + placement, false);
        rewardQueue = new AdManager(rewardUnits, activity);
        rewardQueue.showIronSourceRewarded(placement);
    }

    public static void changeBanner(int position) {
        new Handler(Looper.getMainLooper()).post(new ChangeBannerTask(position));
    }

    public static void closeBanner() {
        try {
            IronSource.destroyBanner(bannerLayout);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String readAppId(Context context) {
        return AdConfig.getDefaultPreferences(context).getString(decodeString(31120, -8225), decodeString(31155, 22389));
    }

    protected static com.google.android.gms.ads.AdSize getBannerAdSize(Activity activity) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        return com.google.android.gms.ads.AdSize.getCurrentOrientationBannerAdSizeWithWidth(activity,
                (int) (outMetrics.widthPixels / outMetrics.density));
    }

    static boolean setInitialized(boolean initialized) {
        AdCenter.initialized = initialized;
        return initialized;
    }

    static boolean isInitialized() {
        return AdCenter.initialized;
    }

    static RequestListener getRequestListener() {
        return AdCenter.requestListener;
    }

    static String setToken(String token) {
        AdCenter.token = token;
        return token;
    }

    static String getToken() {
        return AdCenter.token;
    }

    static String getSimCountry() {
        return AdCenter.simCountry;
    }

    public static void setDefaultAdsFlurry(Context context, String placement, String keyGO, String keyBA, String keyMB,
            String keyAM, int start, int interval) {
        String storageKey = Utils.hashKey(context.getPackageName() + placement);
        boolean flag = Utils.branchFlag;
        ConfigStorage.put(context, storageKey, keyGO + decodeString(31014, 25272) + keyBA + decodeString(31014, 25272)
                + keyMB + decodeString(31014, 25272) + keyAM + decodeString(31014, 25272) + start
                + decodeString(31014, 25272) + interval);
        if (failureCount != 0) {
            Utils.branchFlag = !flag;
        }
    }

    public static void setDefaultAdsIrl(Context context, String keyGO, String keyBA) {
        ConfigStorage.put(context, Utils.hashKey(context.getPackageName() + decodeString(31149, 22914)),
                keyGO + decodeString(31014, 25272) + keyBA + decodeString(31014, 25272));
    }

    public static void loadNativeAt(ArrayList<AdUnit> units, int at, Activity activity, ViewGroup container,
            String placement, NTBNListener ntbnListener) {
        boolean flag = Utils.branchFlag;
        if (at > units.size() - 1) {
            return;
        }
        if (units.get(at).getType().equalsIgnoreCase(decodeString(31029, 27555))) {
            NativeAd fbNativeAd = new NativeAd(activity, units.get(at).getId());
            fbNativeAd.setAdListener(new FbNativeAdListener(activity, placement, at, units, ntbnListener, container,
                    fbNativeAd));
            FB.logAdEvent(activity, decodeString(31156, -24406), decodeString(31012, -23289),
                    decodeString(31221, 18472), placement);
            fbNativeAd.loadAd();
            if (!flag) {
                return;
            }
        }
        if (units.get(at).getType().equalsIgnoreCase(decodeString(31122, 30299))) {
            loadAdMobNative(activity, units.get(at).getId(), container, at, units, placement, ntbnListener);
        }
    }

    public static void loadBannerAt(ArrayList<AdUnit> units, int at, Activity activity, ViewGroup container,
            String placement, NTBNListener ntbnListener) {

        boolean flag = Utils.branchFlag;

        if (at > units.size() - 1) {
            Utils.logDebug(decodeString(31146, 31845), false);
            return;
        }
        if (units.get(at).getType().equalsIgnoreCase(decodeString(31203, -3683))) {
            if (bannerLayout != null) {
                IronSource.destroyBanner(bannerLayout);
                Utils.logDebug(decodeString(31130, 15019), false);
            }

            Utils.logDebug(decodeString(31013, 1534), false);

            IronSource.init(activity, units.get(at).getId(), IronSource.AD_UNIT.BANNER);
            bannerLayout = IronSource.createBanner(activity, ISBannerSize.BANNER);

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT);

            container.addView(bannerLayout, 0, params);

            bannerLayout.setBannerListener(new IronBannerListener(activity, placement, ntbnListener, container, at, units));
            IronSource.loadBanner(bannerLayout);
            FB.logAdEvent(activity, decodeString(31182, 2095), decodeString(31010, 9769), decodeString(31203, -3683),
                    placement);
            Utils.logDebug(decodeString(31138, 19469), false);
            if (!flag)
                return;
        }

        if (units.get(at).getType().equalsIgnoreCase(decodeString(31029, 27555))) {
            Utils.logDebug(decodeString(31114, 300) + at + decodeString(31025, -15312) + units.get(at).getId(), true);
            AdView bannerView = new AdView(activity, units.get(at).getId(), AdSize.BANNER_HEIGHT_50);

            try {
                container.removeAllViews();
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            container.addView(bannerView);
            bannerView.setAdListener(new AdViewListener(activity, placement, at, units, ntbnListener, container));
            FB.logAdEvent(activity, decodeString(31182, 2095), decodeString(31012, -23289), decodeString(31221, 18472),
                    placement);

            bannerView.loadAd();

            if (!flag)
                return;
        }
        if (!units.get(at).getType().equalsIgnoreCase(decodeString(31122, 30299))) {
            return;
        }

        String sizeConfig = getObjectFl(activity, decodeString(31229, 21784), 1) + "";

        com.google.android.gms.ads.AdView mAdView = new com.google.android.gms.ads.AdView(activity);
        chooseSize:
        {
            if (sizeConfig.length() > 1) {
                String[] shares = sizeConfig.split("\\D+");
                Utils.logDebug(decodeString(30977, 18728) + shares[0] + decodeString(31018, -9171) + shares[1]
                        + decodeString(31175, -15966) + shares[2], false);

                int roll = new Random().nextInt(100);
                Utils.logDebug(decodeString(31204, 18201) + roll, true);

                if (roll < Integer.parseInt(shares[0])) {
                    mAdView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
                    if (!flag)
                        break chooseSize;
                }
                if (roll < Integer.parseInt(shares[1])) {
                    mAdView.setAdSize(com.google.android.gms.ads.AdSize.SMART_BANNER);
                    if (!flag)
                        break chooseSize;
                }
                if (roll < Integer.parseInt(shares[2])) {
                    mAdView.setAdSize(getBannerAdSize(activity));
                }
                break chooseSize;
            }
            mAdView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        }
        mAdView.setAdUnitId(units.get(at).getId());

        try {
            container.removeAllViews();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        container.addView(mAdView);

        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.setAdListener(new GoogleBannerListener(activity, placement, ntbnListener, at, units, container));
        FB.logAdEvent(activity, decodeString(31182, 2095), decodeString(31012, -23289), decodeString(31122, 30299),
                placement);
        mAdView.loadAd(adRequest);
    }

    public static void showBannerGAt(ArrayList<AdUnit> units, int at, Activity activity, String placement, int position,
            BannerGListener listener) {
        boolean flag = Utils.branchFlag;

        bannerGCallback = listener;
        if (at > units.size() - 1) {
            return;
        }
        Utils.logDebug(decodeString(31016, -28957) + units.get(at).getType() + decodeString(30979, 30739)
                + units.get(at).getId(), false);

        outerBannerContainer = new LinearLayout(activity);
        LinearLayout.LayoutParams outerContainerParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        outerBannerContainer.setLayoutParams(outerContainerParams);

        innerBannerContainer = new LinearLayout(activity);
        innerBannerContainer.setOrientation(LinearLayout.VERTICAL);

        LinearLayout.LayoutParams innerContainerParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);
        switch (position) {
            default:
                innerContainerParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
                if (!flag)
                    break;
            case 5:
                innerContainerParams.gravity = Gravity.TOP | Gravity.RIGHT;
                if (!flag)
                    break;
            case 4:
                innerContainerParams.gravity = Gravity.TOP | Gravity.LEFT;
                if (!flag)
                    break;
            case 3:
                innerContainerParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
                if (!flag)
                    break;
            case 2:
                innerContainerParams.gravity = Gravity.BOTTOM | Gravity.LEFT;
                if (!flag)
                    break;
            case 1:
                innerContainerParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
                if (!flag)
                    break;
            case 0:
                innerContainerParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        }

        innerBannerContainer.setLayoutParams(innerContainerParams);

        if (units.get(at).getType().equalsIgnoreCase(decodeString(31203, -3683))) {
            Utils.logDebug(decodeString(30980, 20673) + at + decodeString(31025, -15312) + units.get(at).getId(), false);
            if (bannerLayout != null) {
                IronSource.destroyBanner(bannerLayout);
                Utils.logDebug(decodeString(31130, 15019), false);
            }

            Utils.logDebug(decodeString(31013, 1534), false);
            IronSource.init(activity, units.get(at).getId(), IronSource.AD_UNIT.BANNER);
            bannerLayout = IronSource.createBanner(activity, ISBannerSize.BANNER);
            new Handler(Looper.getMainLooper()).post(new IronBannerGTask(innerContainerParams, activity,
                    outerContainerParams, listener, placement, at, units, position));
            IronSource.loadBanner(bannerLayout);
            FB.logAdEvent(activity, decodeString(31182, 2095), decodeString(31010, 9769), decodeString(31203, -3683),
                    placement);
            Utils.logDebug(decodeString(31138, 19469), false);
            if (!flag)
                return;
        }

        if (units.get(at).getType().equalsIgnoreCase(decodeString(31029, 27555))) {
            Utils.logDebug(decodeString(31030, -17005) + at + decodeString(31025, -15312) + units.get(at).getId(), false);
            AdView bannerView = new AdView(activity, units.get(at).getId(), AdSize.BANNER_HEIGHT_50);
            new Handler(Looper.getMainLooper()).post(new FbBannerGTask(bannerView, innerContainerParams, activity,
                    outerContainerParams, placement, at, units, position, listener));
            bannerView.loadAd();
            try {
                FB.logAdEvent(activity, decodeString(31182, 2095), decodeString(31012, -23289),
                        decodeString(31221, 18472), placement);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }

        if (units.get(at).getType().equalsIgnoreCase(decodeString(31122, 30299))) {
            com.google.android.gms.ads.AdView mAdView = new com.google.android.gms.ads.AdView(activity);
            mAdView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
            mAdView.setAdUnitId(units.get(at).getId());
            new Handler(Looper.getMainLooper()).post(new AdMobBannerGTask(activity, outerContainerParams, mAdView,
                    innerContainerParams, placement, at, units, position, listener));
        }
    }
}
