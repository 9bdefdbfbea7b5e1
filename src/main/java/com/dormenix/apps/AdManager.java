/*
 * Drives full-screen and rewarded ad loads across Facebook, AdMob and IronSource for one list of
 * units. A load call picks the unit at the given index by its type and hands it to a network
 * loader. That loader's callbacks either continue the walk at the next index or store a Runnable
 * that shows the ad. Both ad kinds share that one Runnable slot, so a show call runs whichever ad
 * loaded last and uses it up. Interstitial events go to the listener fixed at construction;
 * rewarded events go to the static AdCenter.rewardListener.
 */
package com.dormenix.apps;

import android.app.Activity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.RewardedAd;
import com.google.android.gms.ads.RewardedAdListener;
import com.ironsource.mediationsdk.InterstitialListener;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.RewardedVideoListener;

import java.util.ArrayList;

/**
 * Loads the full-screen ad or the rewarded video of a placement down a list of units, at being the
 * index: a unit that fails to load moves on to at + 1, and when the list is used up the error
 * is reported. The loaded ad is kept until it is shown. Full-screen ads report to the AdsListener,
 * rewarded videos to AdCenter.rewardListener.
 */
public class AdManager {

    private static final String FACEBOOK = "fb";
    private static final String ADMOB = "admob";
    private static final String IRON = "iron";

    private static final String NOTHING_LOADED = "No ad loaded for the placement";

    /**
     * Read only when the two-argument constructor runs, so setListener affects managers created
     * afterwards, not ones that already exist.
     */
    private static AdsListener sharedListener;

    /**
     * The caller's list itself, not a copy, so addIronSourceUnit appends to the list the caller
     * passed in.
     */
    private final ArrayList<AdUnit> units;
    private final AdsListener listener;
    /**
     * Set by showAds and never cleared here, so once it is true every later interstitial load of
     * this manager shows itself as soon as it loads.
     */
    private boolean showWhenLoaded;
    /**
     * Starts true, so the plain loadAdAt path tries iron units until loadAdIfAllowed passes false.
     */
    private boolean ironAllowed = true;
    /**
     * Show action of the last ad loaded, interstitial or rewarded; null when nothing is loaded or
     * the ad was already shown.
     */
    private Runnable show;

    public AdManager(ArrayList<AdUnit> units, Activity activity, AdsListener listener) {
        this.units = units;
        this.listener = listener;
    }

    /**
     * Full-screen ads of this manager report to the listener given to setListener.
     */
    public AdManager(ArrayList<AdUnit> units, Activity activity) {
        this(units, activity, sharedListener);
    }

    public static void setListener(AdsListener listener) {
        sharedListener = listener;
    }

    public ArrayList<AdUnit> getAds() {
        return units;
    }

    /**
     * Walks the list one index at a time. Example with units fb and admob: the fb error calls this
     * with at 1, the admob failure calls it with at 2, and since 2 >= size 2 the listener gets
     * NOTHING_LOADED.
     */
    public void loadAdAt(Activity activity, int at, String placement) {
        if (at >= units.size()) {
            failed(placement, NOTHING_LOADED);
            return;
        }
        AdUnit unit = units.get(at);
        if (FACEBOOK.equalsIgnoreCase(unit.getType())) {
            loadFacebookInterstitial(activity, unit.getId(), at, placement);
        } else if (ADMOB.equalsIgnoreCase(unit.getType())) {
            loadAdMobInterstitial(activity, unit.getId(), at, placement);
        } else if (IRON.equalsIgnoreCase(unit.getType()) && ironAllowed) {
            loadIronSourceAd(activity, unit.getId(), at, units.size(), placement);
        } else {
            loadAdAt(activity, at + 1, placement);
        }
    }

    /**
     * Loads and shows as soon as loaded; "iron" units are tried only when iron is true.
     */
    public void loadAdIfAllowed(int at, Activity activity, boolean iron, String placement) {
        ironAllowed = iron;
        showAds(at, activity, placement);
    }

    /**
     * Loads and shows as soon as loaded.
     */
    public void showAds(int at, Activity activity, String placement) {
        showWhenLoaded = true;
        loadAdAt(activity, at, placement);
    }

    /**
     * Loads an IronSource interstitial with the app key. On a failure the units from at + 1 on are
     * tried while at + 1 is below count. A placement IronSource has loaded for joins the list, which
     * is how AdCenter.showAds, reading AdCenter.adUnits, knows that IronSource serves it.
     */
    public void loadIronSourceAd(final Activity activity, final String appKey, final int at, final int count,
            final String placement) {
        startLoad(placement);
        // The listener is set on IronSource itself rather than on an ad object, so each call
        // replaces the interstitial callbacks that later events go to.
        IronSource.setInterstitialListener(new InterstitialListener() {
            @Override
            public void onInterstitialReady() {
                addIronSourceUnit(appKey, placement);
                loaded(placement, new Runnable() {
                    @Override
                    public void run() {
                        IronSource.showInterstitial(placement);
                    }
                });
            }

            @Override
            public void onInterstitialLoadFailed(String error) {
                // count is the list size at the time the load began. When this was the last unit,
                // the listener gets IronSource's own error text rather than NOTHING_LOADED.
                if (at + 1 < count) {
                    loadAdAt(activity, at + 1, placement);
                } else {
                    failed(placement, error);
                }
            }

            @Override
            public void onInterstitialOpened() {
                opened(placement);
            }

            @Override
            public void onInterstitialClosed() {
                dismissed(placement);
            }
        });
        // The listener is installed before init and load, so the ready or failed callback reaches
        // this manager.
        IronSource.init(activity, appKey, IronSource.AD_UNIT.INTERSTITIAL);
        IronSource.loadInterstitial();
    }

    public void showFacebookInterstitial(Activity activity, String placement) {
        showInterstitial(placement);
    }

    /**
     * Like showFacebookInterstitial, this ignores the activity and runs the stored show action,
     * whichever network loaded it.
     */
    public void showInterstitialNow(Activity activity, String placement) {
        showInterstitial(placement);
    }

    /**
     * Same walk as loadAdAt, but with no startLoad report, no ironAllowed check and no show on
     * load; a used-up list reports to AdCenter.rewardListener.
     */
    public void loadRewardAdAt(int at, Activity activity, String placement) {
        if (at >= units.size()) {
            rewardFailed(placement, NOTHING_LOADED);
            return;
        }
        AdUnit unit = units.get(at);
        if (FACEBOOK.equalsIgnoreCase(unit.getType())) {
            loadFacebookRewarded(activity, unit.getId(), at, placement);
        } else if (ADMOB.equalsIgnoreCase(unit.getType())) {
            loadAdMobRewarded(activity, unit.getId(), at, placement);
        } else if (IRON.equalsIgnoreCase(unit.getType())) {
            loadIronSourceRewarded(activity, unit.getId(), at, placement);
        } else {
            loadRewardAdAt(at + 1, activity, placement);
        }
    }

    /**
     * Loads an IronSource rewarded video with the first unit's id as the app key.
     */
    public void initRewardedVideo(Activity activity, String placement) {
        if (units.isEmpty()) {
            rewardFailed(placement, NOTHING_LOADED);
            return;
        }
        // Because this starts at index 0, a failure continues through loadRewardAdAt from index 1
        // with whatever networks follow.
        loadIronSourceRewarded(activity, units.get(0).getId(), 0, placement);
    }

    /**
     * Runs the shared show action even when an interstitial stored it last, since both ad kinds
     * use the same slot.
     */
    public void showRewardedVideo(Activity activity, String placement) {
        if (show == null) {
            rewardFailed(placement, NOTHING_LOADED);
            return;
        }
        // Cleared before running, so a second show with no new load reports NOTHING_LOADED instead
        // of showing the same ad twice.
        Runnable pending = show;
        show = null;
        pending.run();
    }

    /**
     * Shows the IronSource rewarded video loaded by any manager; it reports to the listener of the
     * load.
     */
    public void showIronSourceRewarded(String placement) {
        // Checks IronSource's own availability rather than the show slot, so it can show a video
        // this manager never stored.
        if (!IronSource.isRewardedVideoAvailable()) {
            rewardFailed(placement, NOTHING_LOADED);
            return;
        }
        IronSource.showRewardedVideo(placement);
    }

    /**
     * startLoad is reported once for each unit tried, so a walk over three failing units tells the
     * listener three times.
     */
    private void loadFacebookInterstitial(final Activity activity, String id, final int at, final String placement) {
        startLoad(placement);
        final InterstitialAd ad = new InterstitialAd(activity, id);
        ad.setAdListener(new InterstitialAdListener() {
            @Override
            public void onAdLoaded(Ad loadedAd) {
                loaded(placement, new Runnable() {
                    @Override
                    public void run() {
                        ad.show();
                    }
                });
            }

            @Override
            public void onError(Ad failedAd, AdError adError) {
                // The SDK error is dropped here; only a used-up list reaches the listener, and
                // then with NOTHING_LOADED.
                loadAdAt(activity, at + 1, placement);
            }

            @Override
            public void onInterstitialDisplayed(Ad shownAd) {
                opened(placement);
            }

            @Override
            public void onInterstitialDismissed(Ad shownAd) {
                dismissed(placement);
            }

            @Override
            public void onAdClicked(Ad clickedAd) {
            }

            @Override
            public void onLoggingImpression(Ad shownAd) {
            }
        });
        ad.loadAd();
    }

    private void loadAdMobInterstitial(final Activity activity, String id, final int at, final String placement) {
        startLoad(placement);
        // The full class name is needed because the Facebook InterstitialAd import already takes
        // the short name.
        final com.google.android.gms.ads.InterstitialAd ad = new com.google.android.gms.ads.InterstitialAd(activity,
                id);
        ad.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                loaded(placement, new Runnable() {
                    @Override
                    public void run() {
                        ad.show();
                    }
                });
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                loadAdAt(activity, at + 1, placement);
            }

            @Override
            public void onAdOpened() {
                opened(placement);
            }

            @Override
            public void onAdClosed() {
                dismissed(placement);
            }
        });
        ad.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Rewarded loads make no startLoad report; only load, reward, close and a final failure are
     * reported.
     */
    private void loadFacebookRewarded(final Activity activity, String id, final int at, final String placement) {
        final RewardedVideoAd ad = new RewardedVideoAd(activity, id);
        ad.setAdListener(new RewardedVideoAdListener() {
            @Override
            public void onAdLoaded(Ad loadedAd) {
                rewardLoaded(placement, new Runnable() {
                    @Override
                    public void run() {
                        ad.show();
                    }
                });
            }

            @Override
            public void onError(Ad failedAd, AdError adError) {
                loadRewardAdAt(at + 1, activity, placement);
            }

            // Facebook signals the reward as the video being completed, and that is passed on as
            // rewarded.
            @Override
            public void onRewardedVideoCompleted() {
                rewarded(placement);
            }

            @Override
            public void onRewardedVideoClosed() {
                rewardDismissed(placement);
            }

            @Override
            public void onAdClicked(Ad clickedAd) {
            }

            @Override
            public void onLoggingImpression(Ad shownAd) {
            }
        });
        ad.loadAd();
    }

    private void loadAdMobRewarded(final Activity activity, String id, final int at, final String placement) {
        final RewardedAd ad = new RewardedAd(activity, id);
        ad.setAdListener(new RewardedAdListener() {
            @Override
            public void onAdLoaded() {
                rewardLoaded(placement, new Runnable() {
                    @Override
                    public void run() {
                        ad.show();
                    }
                });
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                loadRewardAdAt(at + 1, activity, placement);
            }

            @Override
            public void onRewarded() {
                rewarded(placement);
            }

            @Override
            public void onAdClosed() {
                rewardDismissed(placement);
            }
        });
        ad.loadAd(new AdRequest.Builder().build());
    }

    private void loadIronSourceRewarded(final Activity activity, String appKey, final int at, final String placement) {
        // As with interstitials, this listener is set on IronSource globally and replaces the
        // rewarded callbacks of any earlier call.
        IronSource.setRewardedVideoListener(new RewardedVideoListener() {
            @Override
            public void onRewardedVideoReady() {
                rewardLoaded(placement, new Runnable() {
                    @Override
                    public void run() {
                        IronSource.showRewardedVideo(placement);
                    }
                });
            }

            @Override
            public void onRewardedVideoLoadFailed(String error) {
                loadRewardAdAt(at + 1, activity, placement);
            }

            @Override
            public void onRewardedVideoOpened() {
            }

            @Override
            public void onRewardedVideoRewarded() {
                rewarded(placement);
            }

            @Override
            public void onRewardedVideoClosed() {
                rewardDismissed(placement);
            }
        });
        // The unit's id is used as the app key, here for the rewarded video unit.
        IronSource.init(activity, appKey, IronSource.AD_UNIT.REWARDED_VIDEO);
        IronSource.loadRewardedVideo();
    }

    /**
     * Adds nothing when a unit already carries this placement, so repeated ready events for one
     * placement add a single iron unit. A unit whose placement was never set holds null and never
     * matches.
     */
    private void addIronSourceUnit(String appKey, String placement) {
        for (AdUnit unit : units) {
            if (placement.equals(unit.getPlacement())) {
                return;
            }
        }
        AdUnit unit = new AdUnit(appKey, IRON);
        unit.setPlacement(placement);
        units.add(unit);
    }

    /**
     * Same use-once rule as showRewardedVideo, but a missing ad is reported to the interstitial
     * listener.
     */
    private void showInterstitial(String placement) {
        if (show == null) {
            failed(placement, NOTHING_LOADED);
            return;
        }
        Runnable pending = show;
        show = null;
        pending.run();
    }

    /**
     * Each interstitial report checks for null, since the two-argument constructor may capture a
     * shared listener that was never set.
     */
    private void startLoad(String placement) {
        if (listener != null) {
            listener.onStartLoad(placement);
        }
    }

    /**
     * Stores the show action before notifying, so a listener that calls a show method from
     * onLoaded finds the ad. With showWhenLoaded the ad is then shown here; if the listener
     * already showed it, the slot is null and onError follows.
     */
    private void loaded(String placement, Runnable show) {
        this.show = show;
        if (listener != null) {
            listener.onLoaded(placement);
        }
        if (showWhenLoaded) {
            showInterstitial(placement);
        }
    }

    private void failed(String placement, String message) {
        if (listener != null) {
            listener.onError(placement, message);
        }
    }

    private void opened(String placement) {
        if (listener != null) {
            listener.onAdOpened(placement);
        }
    }

    private void dismissed(String placement) {
        if (listener != null) {
            listener.onDismissed(placement);
        }
    }

    /**
     * Unlike loaded, this never shows the ad; showRewardedVideo has to be called for that.
     */
    private void rewardLoaded(String placement, Runnable show) {
        this.show = show;
        if (AdCenter.rewardListener != null) {
            AdCenter.rewardListener.onLoaded(placement);
        }
    }

    private void rewardFailed(String placement, String message) {
        if (AdCenter.rewardListener != null) {
            AdCenter.rewardListener.onError(placement, message);
        }
    }

    private void rewarded(String placement) {
        if (AdCenter.rewardListener != null) {
            AdCenter.rewardListener.onRewarded(placement);
        }
    }

    private void rewardDismissed(String placement) {
        if (AdCenter.rewardListener != null) {
            AdCenter.rewardListener.onDismissed(placement);
        }
    }
}
