// Stand-in for the ads library: the ad server's answer for a page.
package pl.foxcode.ads_library;

public class AdsServerData {
	public enum BannerPosition { BannerPositionTop, BannerPositionMiddle, BannerPositionBottom, BannerPositionSplash }

	public enum BannerType { BannerTypeImage, BannerTypeVideo }

	public BannerPosition bannerPosition;
	public BannerType bannerType;
}
