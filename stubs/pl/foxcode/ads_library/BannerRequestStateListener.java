// Stand-in for the ads library: told the ad server's answer for a page.
package pl.foxcode.ads_library;

public interface BannerRequestStateListener {
	void serviceDidFinishedWithObject(AdsServerData data);
}
