/*
 * Manages ad placements across the app's screens through AdCenter, keyed by placement names such
 * as "run_app". start fills a table that maps each placement to an activity class name, reads the
 * purchase flag, shows a loading dialog and initialises AdCenter. Its listener then tracks each
 * placement in shared static string buffers (loaded, error, loading, showing, requested to run,
 * load-and-run) and decides when to show an ad, close the dialog or open the main screen. Screen
 * callbacks record the current activity and, when its class is in the table, load and run that
 * placement once the screen starts. A 10 or 15 second watchdog and a 10 second dialog timer cap
 * how long the user waits.
 */
package com.cytazo.account.init;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Window;

import com.dormenix.apps.AdCenter;
import com.dormenix.apps.AdsListener;
import com.dormenix.apps.RequestListener;
import com.dormenix.bad.PushUtil;
import com.facebook.ads.AdSettings;
import com.cytazo.account.config.ControlAd;
import com.cytazo.account.dialog.DialogLoadingAds;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class AdsInApps {

    /**
     * Every state buffer holds placement names joined with no separator; membership is an indexOf
     * substring search, and removal deletes only the first occurrence.
     */
    private static StringBuilder adsLoaded = new StringBuilder(); //Đánh dấu list các stt bài đã load
    private static StringBuilder adsError = new StringBuilder(); //Đánh dấu list các stt bài lỗi
    private static StringBuilder adsLoading = new StringBuilder(); //Đánh dấu list các stt bài đang load
    private static StringBuilder adsShowed = new StringBuilder(); //Đánh dấu list các stt bài đang show
    private static StringBuilder runAds = new StringBuilder(); //Đánh dấu list stt bài khi có sự kiện
    private static StringBuilder loadandrunads = new StringBuilder(); //Đánh dấu list stt bài khi có sự kiện
    /**
     * Set to false by start when the purchase flag "a" is stored; the load and show paths then do
     * nothing beyond clearing state and closing the dialog.
     */
    private static boolean isShowads = true;
    private static DialogLoadingAds mDialog = null;
    private static DismissTask mDismissTask;
    /**
     * Created when the class loads, so it posts to the looper of the thread that first uses this
     * class.
     */
    private static Handler handler = new Handler();
    /**
     * The one pending watchdog; checkTimeRunning removes it before posting a new one.
     */
    private static Runnable mRunnable;
    private static boolean isDataLoaded = false; //Biến hiện tại sử dụng cho ads mở app
    private static String param_startapp = null; //Biến hiện tại sử dụng cho ads mở app
    /**
     * Copied from AdCenter.isIron after init; in this mode clear keeps loaded state, while a
     * dismissed ad empties the whole loaded buffer.
     */
    private static boolean iron = false;
    private static boolean iron_loaded = false;
    private static Activity mCurrentActivity;
    /**
     * Set by onLoaded and onAdOpened for any placement and reset when a watchdog starts; the
     * watchdog acts only while it is still false.
     */
    private static boolean isLoadedRunApp = false;
    private static final String TAG = "AdsInApps";
    /**
     * Set with param_current by changeScreen when a created screen is in the table, and consumed
     * once by onScreenStart.
     */
    private static boolean isloadAndShowAds = false;
    private static String param_current = "";
    /** List tham số ads ở mỗi màn hình */
    private static HashMap<Integer, String[]> listParamAds;

    /**
     * Initialises AdCenter with the given id and the value 10, then in onFinish loads config and
     * ads, schedules a push and installs the listener that keeps the state buffers current. Any
     * exception thrown during setup is only printed.
     */
    private static void initAdsNetwork(final Activity context, String flurryid) {
        try {

            Log.d(TAG, "initAdsNetwork");
            // Registers a fixed device id with the Facebook ads settings as a test device.
            AdSettings.addTestDevice("06b9117f-d067-4e1c-a79d-4f3098faf702");
            AdCenter.init(context, flurryid, 10, new RequestListener() {
                @Override
                public void onUpdate(boolean status) {
                }

                @Override
                public void onFinish(int status, String message) {
                    ConfigFlurry.funcConfigFlurry(context);
                    ControlAd.funcLoadAds(context);
                    pushNotify(context);
                    Log.d(TAG, "status=" + status);
                    AdCenter.setAdListener(new AdsListener() {
                        @Override
                        public void onError(String params, String message) {
                            Log.d(TAG, "onError " + params + ": " + message);

                            // A failed "run_app" ad must not hold up startup, so the main screen
                            // opens at once.
                            if (params.equals("run_app")) {
                                DualSpaceSDK.showMainAct(context);
                            }

                            setAdsError(params);
                            // The user is waiting only if the ad was already showing, or was
                            // loading after a screen asked to run it; then all state is cleared
                            // and the dialog closed. Otherwise just the loading mark goes, and the
                            // error mark stays so a later runAds closes its dialog.
                            if (isAdsShowing(params)) {
                                clear(params);
                                dismissDialog();
                            } else if (isAdsLoading(params) && isRunAds(params)) {
                                clear(params);
                                dismissDialog();
                            } else {
                                if (isAdsLoading(params)) {
                                    deleteAdsLoading(params);
                                }
                            }
                        }

                        @Override
                        public void onLoaded(String params) {
                            Log.d(TAG, "onLoaded  " + params + " run ads=" + isRunAds(params) + " " + isAdsLoading(params));
                            isLoadedRunApp = true;

                            if (iron) {iron_loaded = true;}

                            setAdsLoaded(params);
                            deleteAdsLoading(params);
                            // Shows now if a screen asked to run this placement while it was
                            // loading; placements started by loadAndRunads are left out, since
                            // they were handed to AdCenter.loadAndShow.
                            if (isRunAds(params) && isShowads) {
                                if(!isAdsLoadAndRun(params))
                                {
                                    showAds(mCurrentActivity, params);
                                }
                            }
                        }

                        @Override
                        public void onDismissed(String params) {
                            Log.d(TAG, "onDismissed  " + params + " ");
                            // Closing an ad ends its cycle: the dialog closes and the placement's
                            // state is cleared so it can be loaded again.
                            dismissDialog();
                            clear(params);
                            if (iron) {
                                iron_loaded = false;
                                deleteAdsLoaded(params);
                            }
                            // After the startup ad is closed, the app moves on to the main screen.
                            if (params.equals("run_app")) {
                                DualSpaceSDK.showMainAct(context);
                            }

                        }

                        @Override
                        public void onStartLoad(String param) {
                            Log.e("", "onStartLoad " + param);
                        }

                        @Override
                        public void onAdOpened(String params) {
                            isLoadedRunApp = true;
                            Log.e("", "onAdOpened " + params);
                        }

                    });

                    // Read after the listener is set; until onFinish runs, iron stays false.
                    iron = AdCenter.isIron(context);

                    // Status 1 is treated as the first successful init. With ads off, or on any
                    // other status, the loading dialog is closed and the main screen opens.
                    if (status == 1) { //Chỉ chạy đoạn kế tiếp 1 lần khi mở splash lần đầu tiên
                        if (isShowads) {
                            isDataLoaded=true; // Lưu lại thành true để biết rằng đã chạy đến chỗ này rồi ,lần sau không cần chạy lại nữa.
                            boolean isShowMain = false;
                            // isShowMain is true only when the current activity's class equals the
                            // class listed under key 0. Example: start stores "run_app" for the
                            // splash class, so if the splash is current, loadAndRunads runs
                            // "run_app" and param_startapp is cleared so this happens once.
                            if(listParamAds!=null) {
                                if(listParamAds.get(0)!=null) {
                                    String myClassStr = mCurrentActivity.getClass().getName();
                                    if (myClassStr.equalsIgnoreCase(listParamAds.get(0)[1])) {
                                        isShowMain = true;
                                    }
                                }
                            }
                            if (param_startapp != null&& isShowMain) {
                                //----------------------------------------------------------------------Tối ưu cho loading run app
                                loadAndRunads(mCurrentActivity, param_startapp);
                                param_startapp=null;
                            }
                            else {
                                dismissDialog();
                            }
                        }
                        else {
                            dismissDialog();
                            DualSpaceSDK.showMainAct(context);
                        }
                    } else {
                        dismissDialog();
                        DualSpaceSDK.showMainAct(context);
                    }
                }

                @Override
                public void onScreenCreated(Object params) {
                    // A newly created activity becomes the target for later ad and dialog calls.
                    if(params instanceof  Activity) {
                       mCurrentActivity=(Activity)params;
                        Log.d(TAG,mCurrentActivity.toString())  ;
                    }
                    changeScreen(params) ;
                }

                @Override
                public void onScreenStart(Object params) {
                    if(params instanceof  Activity) {
                        mCurrentActivity=(Activity)params;
                    }

                    // Runs the placement recorded by changeScreen, if any, once this screen
                    // starts; the flag is reset either way so the next start does nothing unless a
                    // new screen matched.
                    if(isloadAndShowAds&&!param_current.equals(""))
                    {
                        loadAds(mCurrentActivity, param_current);
                        runAds(mCurrentActivity,param_current);
                    }
                    isloadAndShowAds=false;
                }


            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Turns off the transition animation for activities, then looks up the screen's class in the
     * table and records the placement of the matching entry for onScreenStart. Nothing is recorded
     * when the table is empty, the device is offline or no class matches; an exception from one
     * entry is printed and the search goes on.
     */
    public static void changeScreen(Object params) {
        try
        {

            if(params instanceof Activity) {
                Activity mActCurrent=(Activity)params;
                mActCurrent.overridePendingTransition(0, 0);
            }
            String myClassStr=params.getClass().getName();
            if (listParamAds != null) {
                if(!isNetworkAvailable(mCurrentActivity)) {return;}
                Iterator<Map.Entry<Integer, String[]>> it = listParamAds.entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry<Integer, String[]> entry = it.next();
                    try {
                        // Class names are compared ignoring case. For key 0 the search returns
                        // early once init has finished or a startup placement is already pending;
                        // otherwise param_startapp is set from the entry before the placement is
                        // recorded.
                        if (myClassStr.equalsIgnoreCase(entry.getValue()[1])) {

                            //  ở màn hình mở đầu tiên thì tham số đã được gán sẵn bên ngoài khi khởi tạo.Nên khi vừa mở xong màn hình này sẽ chạy vào đếm 10s ads run_ads.
                            if (entry.getKey()==0) {if (isDataLoaded) {return;}else {if (param_startapp != null) {return;}if (param_startapp == null) {param_startapp = listParamAds.get(0)[0];}}}
                            Log.d(TAG, " entry" + entry.getValue()[0] + " ");
                            isloadAndShowAds=true;
                            param_current = entry.getValue()[0];
                            return;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }
        }catch (Exception e)
        {
            e.printStackTrace();
        }
    }
    /**
     * Must run before the other public methods, since it fills listParamAds and resets
     * isDataLoaded. Keys 2 to 6 all map to "param_two", so any of those screens runs the same
     * placement. When offline, the main screen opens and AdCenter is not initialised.
     */
    public static void start(final Activity activity, String flurryid) {
        Log.d(TAG, "START");
        mCurrentActivity=activity;
        //------------------------------------------------------------------------------Config params
        listParamAds = new HashMap<>();
        //main_act is Start First
        listParamAds.put(0, new String[]{"run_app","com.cytazo.account.activities.CloneSplashActivity"});
        listParamAds.put(1, new String[]{"param_one", "com.polestar.domultiple.components.ui.AddCloneActivity"});
        listParamAds.put(2, new String[]{"param_two","com.polestar.domultiple.components.ui.AppLoadingActivity"});
        listParamAds.put(3, new String[]{"param_two","com.polestar.domultiple.components.ui.NotificationActivity"});
        listParamAds.put(4, new String[]{"param_two","com.polestar.domultiple.components.ui.LockSettingsActivity"});
        listParamAds.put(5, new String[]{"param_two","com.polestar.domultiple.components.ui.CustomizeSettingActivity"});
        listParamAds.put(6, new String[]{"param_two","com.polestar.domultiple.components.ui.SettingsActivity"});
        listParamAds.put(7, new String[]{"param_three","com.cytazo.account.activities.DemoActivity"});

        //------------------------------------------------------------------------------
        boolean mAds = isBuy(activity, "a");
        if (mAds) {
            isShowads=false;
        }
        else {
            isShowads=true;
        }
        isDataLoaded=false; //Khi chạy vào lần đầu tiên thì gán là false
        if (isNetworkAvailable(mCurrentActivity)) {

            if (isShowads) {

                    // Sets the startup placement to "run_app" unless one is already pending; since
                    // entry 0 always exists here, the loading dialog is always shown when ads are
                    // on.
                    if((listParamAds!=null)&&(listParamAds.get(0)!=null)&&param_startapp==null)
                    {
                        param_startapp =listParamAds.get(0)[0];
                    }
                    if (param_startapp != null || listParamAds.get(0) != null) {
                        showDialog(mCurrentActivity);
                    }

            }
            initAdsNetwork(activity, flurryid);
        } else {
            DualSpaceSDK.showMainAct(activity);
        }
    }

    /**
     * Ignored while the placement is already loading, so repeated calls do not stack dialogs or
     * reset the watchdog. The placement is marked both to run and as load-and-run, so onLoaded
     * does not show it a second time.
     */
    public static void loadAndRunads(Activity activity , String params)
    {
        mCurrentActivity = activity;
        if (isShowads && isNetworkAvailable(activity)) {
            if(!isAdsLoading(params))
            {
                showDialog(activity);
                setRunAds(params);
                setAdsLoadAndRun(params);
                loadAndShowAds(activity, params);
                checkTimeRunning(params);
            }
        } else {
            clear(params);
            dismissDialog();
        }
    }

    /**
     * Starts a combined load and show only when the placement is neither loaded nor loading and
     * ads are on; the loading mark is set before the request.
     */
    private static void loadAndShowAds(Activity activity, String params) {
        try {
            if (!isAdsLoaded(params) && !isAdsLoading(params) && isShowads) {
                setAdsLoading(params);
                AdCenter.loadAndShow(activity, params);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Same append-if-absent rule as the other set helpers, so a name appears at most once in the
     * buffer.
     */
    private static void setAdsLoadAndRun(String params)
    {
        try {
            if (loadandrunads.indexOf(params) == -1) {
                loadandrunads.append(params);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private static boolean isAdsLoadAndRun(String params) {
        return loadandrunads.indexOf(params) != -1;
    }

    private static void deleteLoadAndRunAds(String params) {
        try {
            int pos = loadandrunads.indexOf(params);
            if (pos >= 0) {
                loadandrunads.delete(pos, pos + params.length());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Decides in order: a loaded placement is shown; an errored one closes the dialog, clearing
     * state unless in iron mode; one still loading starts the watchdog and shows the dialog;
     * anything else has nothing pending, so state is cleared. A loaded ad while offline falls
     * through to the later branches.
     */
    public static void runAds(Activity activity, String params) {
        mCurrentActivity = activity;
        setRunAds(params);
        Log.d(TAG,"start runAds "+isAdsLoaded(params)+" "+isAdsLoading(params)+" "+activity.toString());
        if (isAdsLoaded(params) && isShowads && isNetworkAvailable(activity)) {
            Log.d(TAG,"start runAds1 "+isAdsLoaded(params)+" "+isAdsLoading(params)+" "+activity.toString());
            showAds(activity, params);
            Log.d(TAG, "runAds ok");
        } else {
            if (isAdsError(params)) {
                if (!iron) {
                    clear(params);
                }
                dismissDialog();
            } else {
                if (isAdsLoading(params) && isNetworkAvailable(activity)) {
                    checkTimeRunning(params);
                    if (isNetworkAvailable(activity) && isShowads) {
                        Log.d(TAG, "loading now");
                        showDialog(activity);
                    }
                } else {
                    clear(params);
                    dismissDialog();
                }
            }
        }
    }

    /**
     * Schedules a PushUtil notification with fixed arguments; the last one names the splash
     * activity class.
     */
    private static void pushNotify(Activity activity) {
        PushUtil.startSpecial(activity, 100, "title","content",-1,10,"#000000","#000000","callback","com.cytazo.account.activities.CloneSplashActivity");
    }


    /**
     * Kiểm tra xem đã mua hay chưa để khoá quảng cáo
     */
    public static boolean isBuy(Context context, String key) {
        // Mode 0 is Context.MODE_PRIVATE; the flag defaults to false, so ads show until a purchase
        // is stored.
        SharedPreferences pref = context.getSharedPreferences("pref_a", 0);
        return pref.getBoolean(key, false);
    }

    /**
     * Gán mã kiểm tra để tiến hành khoá quảng cáo
     */
    private static void setBuy(Context context, String key, boolean buy) {
        SharedPreferences pref = context.getSharedPreferences("pref_a", 0);
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean(key, buy);
        editor.apply();
    }

    /**
     * Only a true value has an effect; passing false never resets the stored flag. The loaded,
     * error, loading and run buffers are emptied and AdCenter ads are turned off.
     */
    public static void setBilling(Context context, boolean buy) {
        if (buy) {
            clearAll();
            AdCenter.setEnableAds(false);
            setBuy(context, "a", buy);
        }
    }

    /**
     * Returns without a dialog when the activity is finishing or the purchase flag is set. The
     * dialog is built on the calling thread but shown on the UI thread, together with a 10 second
     * timer that closes it.
     */
    private static void showDialog(final Activity activity) {
        Log.d(TAG, "showDialog 1"+activity.isFinishing());
        if (activity == null) return;
        try {
            if (activity.isFinishing()) return;
            try {
                if (isBuy(activity, "a")) return;
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Cancels and drops any earlier dialog so only one loading dialog exists at a time.
            if (mDialog != null) {
                mDialog.cancel();
                mDialog.dismiss();
                mDialog = null;
            }

            DisplayMetrics displayMetrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

            mDialog = new DialogLoadingAds(activity, android.R.style.Theme_Light_NoTitleBar_Fullscreen);
            mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mDialog.setCanceledOnTouchOutside(false);
            mDialog.setCancelable(false);

            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Log.d(TAG, "showDialog 3");
                    mDialog.show();
                    // Dismiss the loading dialog after 10 seconds at most
                    new CountDownTimer(10 * 1000, 100) {

                        @Override
                        public void onTick(long arg0) {
                        }

                        @Override
                        public void onFinish() {
                            // Reads the shared field when the timer fires, so it closes whichever
                            // loading dialog is current at that moment.
                            if (mDialog != null)
                            {
                                dismissDialog();
                            }

                        }
                    }.start();

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing unless a dialog is showing. Any earlier task is cancelled and a new DismissTask
     * is started; its onPostExecute runs on the main thread, so callers on any thread can close
     * the dialog this way.
     */
    public static void dismissDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            if (mDismissTask != null) {
                if (!mDismissTask.isCancelled()) {
                    mDismissTask.cancel(true);
                }
                mDismissTask = null;
            }
            mDismissTask = new DismissTask();
            mDismissTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }

    /**
     * Refuses when the placement is already marked showing, the activity is null or ads are off,
     * and then clears its state and closes the dialog. Otherwise AdCenter shows the ad and the
     * placement is marked showing until onDismissed or onError clears it.
     */
    public static void showAds(Activity activity, String params) {
        Log.d(TAG, "show ads "+params+" "+isAdsShowing(params)+" "+isShowads+" "+activity.isFinishing());
        if (isAdsShowing(params) || activity == null || !isShowads) {
            clear(params);
            dismissDialog();
            return;
        }
        Log.d(TAG, "show ads1 "+params);
        AdCenter.showAds(activity, params);
        setAdsShowing(params);
    }

    public static void loadAds(Activity activity, String params) {
        try {
            Log.d(TAG,"start loadAds: "+params + " " + isAdsLoaded(params) + " " + isAdsLoading(params)+" "+isShowads+" "+iron);
            // Loads only when not already loading, ads are on and the device is online, and either
            // the placement is not loaded yet or iron mode has a loaded ad. Example: iron true,
            // iron_loaded true and "param_two" loaded still starts a new load.
            if ((!isAdsLoaded(params) || (iron && iron_loaded)) && !isAdsLoading(params) && isShowads && isNetworkAvailable(activity)) {
                Log.d(TAG, "start loadAds1: " + params + " " + isAdsLoaded(params) + " " + isAdsLoading(params)+" "+isShowads);
                setAdsLoading(params);
                AdCenter.loadAds(activity, params);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Does no background work; it exists so onPostExecute closes the dialog on the main thread,
     * checking again that it is still showing.
     */
    private static class DismissTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void[] objects) {
            return null;
        }

        @Override
        protected void onPostExecute(Void avoid) {
            super.onPostExecute(avoid);
            try {
                if (mDialog != null && mDialog.isShowing()) {
                    Log.d(TAG, "DissmissDialog");
                    mDialog.dismiss();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    private static void setRunAds(String params) {
        try {
            if (runAds.indexOf(params) == -1) {
                runAds.append(params);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void setAdsLoaded(String params) {
        try {
            if (adsLoaded.indexOf(params) == -1) {
                adsLoaded.append(params);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void setAdsError(String params) {
        try {
            if (adsError.indexOf(params) == -1) {
                adsError.append(params);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void setAdsShowing(String params) {
        try {
            if (adsShowed.indexOf(params) == -1) {
                adsShowed.append(params);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void setAdsLoading(String params) {
        if (adsLoading.indexOf(params) == -1) {
            adsLoading.append(params);
        }
    }

    private static boolean isAdsLoaded(String params) {
        return adsLoaded.indexOf(params) != -1;
    }

    private static boolean isAdsError(String params) {
        try {
            return adsError.indexOf(params) != -1;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    private static boolean isAdsLoading(String params) {
        return adsLoading.indexOf(params) != -1;
    }

    private static boolean isRunAds(String params) {
        return runAds.indexOf(params) != -1;
    }

    /**
     * In iron mode the whole buffer is emptied, whatever the name. Otherwise only the first match
     * goes: with "run_appparam_one", deleting "param_one" at index 7 removes 9 characters and
     * leaves "run_app".
     */
    private static void deleteAdsLoaded(String params) {
        try {
            if (iron) {
                adsLoaded.setLength(0);
            } else {
                int pos = adsLoaded.indexOf(params);
                if (pos >= 0) {
                    adsLoaded.delete(pos, pos + params.length());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void deleteRunAds(String params) {
        try {
            int pos = runAds.indexOf(params);
            if (pos >= 0) {
                runAds.delete(pos, pos + params.length());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only one watchdog exists at a time, so starting one for any placement cancels the previous
     * one, even for another placement. The timeout is 10 seconds, or 15 seconds for the pending
     * startup placement.
     */
    private static void checkTimeRunning(final String params) {
        try {
            if (handler != null && mRunnable != null) {
                handler.removeCallbacks(mRunnable);
                mRunnable = null;
            }
            // Cleared so that only a load or an ad opening after this point stops the timeout.
            isLoadedRunApp = false;
            int milisecond = 10000;
            if (param_startapp!=null && params.equals(param_startapp)) {
                milisecond = 15000;
            }
            mRunnable = new Runnable() {
                public void run() {
                    // The watchdog acts only if nothing has loaded or opened since it started, and
                    // this placement is still waiting. For "run_app", it also opens the main screen.
                    if (mCurrentActivity != null && !isLoadedRunApp
                            && ((isRunAds(params) && !isAdsLoaded(params))||isAdsLoadAndRun(params))) {
                        // For "run_app" the main screen opens so startup continues without the ad.
                        Log.d(TAG, "Timeout: " + params);
                        if (params.equals("run_app")) {
                            DualSpaceSDK.showMainAct(mCurrentActivity);
                        }
                        clear(params);
                        dismissDialog();
                    }
                }
            };
            if (handler != null) {
                handler.postDelayed(mRunnable, milisecond);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The showing and load-and-run buffers are left unchanged here.
     */
    private static void clearAll() {
        try {
            if (adsLoaded != null) adsLoaded.setLength(0);
            if (adsError != null) adsError.setLength(0);
            if (adsLoading != null) adsLoading.setLength(0);
            if (runAds != null) runAds.setLength(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes one placement from every state buffer so it can be loaded and run again; in iron
     * mode the loaded mark is kept here.
     */
    public static void clear(String params) {
        if (!iron) {
            deleteAdsLoaded(params);
        }
        deleteAdsError(params);
        deleteAdsLoading(params);
        deleteAdsShowing(params);
        deleteRunAds(params);
        deleteLoadAndRunAds(params);
    }

    private static void deleteAdsShowing(String params) {
        try {
            int pos = adsShowed.indexOf(params);
            if (pos >= 0) {
                adsShowed.delete(pos, pos + params.length());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void deleteAdsError(String params) {
        try {
            int pos = adsError.indexOf(params);
            if (pos >= 0) {
                adsError.delete(pos, pos + params.length());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void deleteAdsLoading(String params) {
        try {
            int pos = adsLoading.indexOf(params);
            if (pos >= 0) {
                adsLoading.delete(pos, pos + params.length());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static boolean isAdsShowing(String params) {
        return adsShowed.indexOf(params) != -1;
    }

    /**
     * Returns false when the connectivity service is missing, there is no active network or it is
     * not connected.
     */
    private static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = null;
        if (connectivityManager != null) {
            activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        }
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
}
