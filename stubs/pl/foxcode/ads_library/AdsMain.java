// Stand-in for the ads library's banner view; its ad server is pages, page id to answer.
package pl.foxcode.ads_library;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.LinearLayout;
import java.util.HashMap;
import java.util.Map;

public class AdsMain extends LinearLayout {
	public static final Map<String, AdsServerData> pages = new HashMap<>();
	private final String pageId;
	private BannerRequestStateListener listener;

	public AdsMain(Activity activity, String pageId, boolean a, boolean b, boolean c) {
		super(activity);
		this.pageId = pageId;
	}

	public void setBannerRequestStateListener(BannerRequestStateListener listener) {
		this.listener = listener;
	}

	public void forceReload() {
		AdsServerData data = pages.get(pageId);
		if (data != null)
			new Handler(Looper.getMainLooper()).post(() -> {
				if (listener != null)
					listener.serviceDidFinishedWithObject(data);
			});
	}
}
