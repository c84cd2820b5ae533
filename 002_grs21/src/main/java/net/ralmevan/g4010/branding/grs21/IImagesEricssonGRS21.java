/*
 * Maps symbolic image constants to resource paths inside the branding plug-in, and ImageLoader
 * resolves these paths against its plug-in ID when it builds an image. The paths are relative to
 * the bundle root. The product icon and the logo are GIF files, and every other image is a PNG.
 * Several constants name the same file, so the UI shows one picture for states that have different
 * names.
 */
package net.ralmevan.g4010.branding.grs21;

public interface IImagesEricssonGRS21 {

	public static final String ICON_16 = "customImages/ericsson_icon_16.gif";
	public static final String LOGO = "customImages/ericsson_logo.gif";

	/**
	 * Push-to-talk button images, split by call state and by whether the button is up or pressed
	 * down.
	 */
	public static final String PTT_GREEN_UP = "customImages/ptt_up_idle.png";
	public static final String PTT_GREEN_DOWN = "customImages/ptt_dwn_idle.png";
	public static final String PTT_RED_UP = "customImages/ptt_up_listening.png";
	public static final String PTT_CONNECTING_UP = "customImages/ptt_up_connecting.png";
	public static final String PTT_CONNECTING_DOWN = "customImages/ptt_dwn_connecting.png";
	public static final String PTT_RED_DOWN = "customImages/ptt_dwn_connecting.png";
	public static final String PTT_DISABLED = "customImages/ptt_up_disabled.png";

	/**
	 * Generic contact-type icons, which ImageLoader also reuses for many group, channel and
	 * session IDs.
	 */
	public static final String ICON_DEFAULT_EMERGENCY = "customImages/defaultcontacts/emergency.png";
	public static final String ICON_DEFAULT_WALKIE = "customImages/defaultcontacts/walkie.png";
	public static final String ICON_DEFAULT_ADHOC_GROUP = "customImages/defaultcontacts/adhoc.png";
	public static final String ICON_DEFAULT_CHANNEL = "customImages/defaultcontacts/channel.png";

	/**
	 * The attached and detached variants of each channel kind name the same file, so the buddy
	 * list icon does not show whether a channel is attached.
	 */
	public static final String BUDDYLIST_CHANNEL_IMPORTED_ATTACHED = "customImages/buddylist/ch_imported.png";
	public static final String BUDDYLIST_CHANNEL_IMPORTED_ATTACHED_MESSAGE = "customImages/buddylist/ch_imported_message.png";
	public static final String BUDDYLIST_CHANNEL_IMPORTED_DETTACHED = "customImages/buddylist/ch_imported.png";
	public static final String BUDDYLIST_CHANNEL_IMPORTED_DETTACHED_MESSAGE ="customImages/buddylist/ch_imported_message.png";
	public static final String BUDDYLIST_CHANNEL_OWNED_ATTACHED = "customImages/buddylist/ch_own.png";
	public static final String BUDDYLIST_CHANNEL_OWNED_DETTACHED = "customImages/buddylist/ch_own.png";

	/**
	 * One walkie icon per presence state, chosen by ImageLoader from the USER_PRESENCE keys.
	 */
	public static final String BUDDYLIST_WALKIE_ONLINE = "customImages/buddylist/walkie_online.png";
	public static final String BUDDYLIST_WALKIE_DND = "customImages/buddylist/walkie_dnd.png";
	public static final String BUDDYLIST_WALKIE_OFFLINE = "customImages/buddylist/walkie_off.png";
	public static final String BUDDYLIST_WALKIE_UNK = "customImages/buddylist/walkie_unk.png";
	
	/**
	 * Hang-up button of the call box in its normal, pressed and disabled states.
	 */
	public static final String CALLBOX_BUTTON_HANG_NORMAL = "customImages/callbox/2close_unpressed.png";
	public static final String CALLBOX_BUTTON_HANG_PRESS = "customImages/callbox/2close_pressed.png";
	public static final String CALLBOX_BUTTON_HANG_DISABLED = "customImages/callbox/2closeoff_unpressed.png";

}
