/*
 * Turns a symbolic image ID from the host application into a newly created SWT image loaded from
 * this branding bundle. getImage first resolves the ID to a resource path through
 * getFilenameForImage, which compares it against a fixed list of keys and returns one of the
 * IImagesEricssonGRS21 constants. It then asks AbstractUIPlugin to load that path from the bundle
 * named by ID. The class holds no state, so each call is independent of every other.
 */
package net.ralmevan.g4010.branding.grs21;

import net.ralmevan.juliet.contributions.IGetImage;

import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.plugin.AbstractUIPlugin;

/**
 * 
 * This class provides an interface for fetching the external images (i.e the images
 * that are in the branding project).
 * Each call creates a new image, so the caller is responsible for disposing it.
 * 
 */
public class ImageLoader implements IGetImage {

	/**
	 * Symbolic name of the bundle that holds the customImages folder; imageDescriptorFromPlugin
	 * looks the paths up inside this bundle, so the value must match the bundle's own name.
	 */
	public final static String ID = "net.ralmevan.g4010.branding.grs21";
	
	// Creates a new image on every call; the caller must dispose it
	public final Image getImage(final String imageID) {

			// An ID that is not in the list comes back as null here, and a null ID throws
			// NullPointerException inside the lookup, because equals is called on it.
			String file = getFilenameForImage(imageID);
			// Each descriptor creates a separate Image holding native resources, so two calls with
			// the same ID return two distinct images.
			return AbstractUIPlugin.imageDescriptorFromPlugin(ID,file ).createImage();
	}

	/**
	 * Tests the keys one at a time, in order, and returns on the first exact, case-sensitive
	 * match. Several keys share one path; for example, IMG_ICON_16_ID and TRAYITEM_ICON_ID both
	 * resolve to ICON_16.
	 */
	private String getFilenameForImage(final String id) {
		
		if(id.equals("IMG_LOGO_ID")){
			return IImagesEricssonGRS21.LOGO;	
		}

		if(id.equals("IMG_ICON_16_ID")) {
			return IImagesEricssonGRS21.ICON_16;	
		}
		
		if(id.equals("TRAYITEM_ICON_ID")){
			return IImagesEricssonGRS21.ICON_16;	
		}
		
		// Each push-to-talk key maps one to one onto a PTT constant.
		if(id.equals("PTT_GREEN_UP_ID")){
			
			return IImagesEricssonGRS21.PTT_GREEN_UP;	
		}
		
		if(id.equals("PTT_GREEN_DOWN_ID")){
			return IImagesEricssonGRS21.PTT_GREEN_DOWN;	
		}
		
		if(id.equals("PTT_CONNECTING_UP_ID")){
			return IImagesEricssonGRS21.PTT_CONNECTING_UP;	
		}
		
		if(id.equals("PTT_CONNECTING_DOWN_ID")){
			return IImagesEricssonGRS21.PTT_CONNECTING_DOWN;	
		}
		
		if(id.equals("PTT_RED_UP_ID")){
			return IImagesEricssonGRS21.PTT_RED_UP;	
		}
		
		if(id.equals("PTT_RED_DOWN_ID")){
			return IImagesEricssonGRS21.PTT_RED_DOWN;	
		}
		
		if(id.equals("PTT_DISABLED_ID")){
			return IImagesEricssonGRS21.PTT_DISABLED;	
		}
		
		// Dial-in groups from other owners use the imported channel images, and the NOT_ATTACHED
		// keys end up at the same files because the constants share paths.
		if(id.equals("BUDDYLIST_FOREIGN_GROUP_DIALIN_ATTACHED_ID"))
		{
			return IImagesEricssonGRS21.BUDDYLIST_CHANNEL_IMPORTED_ATTACHED;	
		}
		
		
		if (id.equals("BUDDYLIST_FOREIGN_GROUP_DIALIN_ATTACHED_MESSAGE_ID")) {
			return IImagesEricssonGRS21.BUDDYLIST_CHANNEL_IMPORTED_ATTACHED_MESSAGE;
		}
		
		if (id.equals("BUDDYLIST_FOREIGN_GROUP_DIALIN_NOT_ATTACHED_ID")) {
			return IImagesEricssonGRS21.BUDDYLIST_CHANNEL_IMPORTED_DETTACHED;
			
		}
		
		if (id.equals("BUDDYLIST_FOREIGN_GROUP_DIALIN_NOT_ATTACHED_MESSAGE_ID")) {
			return IImagesEricssonGRS21.BUDDYLIST_CHANNEL_IMPORTED_DETTACHED_MESSAGE;
			
		}
		
		// Own dial-in groups get the owned channel image whether or not they are attached.
		if(id.equals("BUDDYLIST_GROUP_DIALIN_ATTACHED_ID")){
			
			return IImagesEricssonGRS21.BUDDYLIST_CHANNEL_OWNED_ATTACHED;	
		}
		
		if(id.equals("BUDDYLIST_GROUP_DIALIN_NOT_ATTACHED_ID")){
			return IImagesEricssonGRS21.BUDDYLIST_CHANNEL_OWNED_DETTACHED;
		}
		
		// Every dial-out group key, own or foreign, attached or not, resolves to the ad hoc group
		// icon.
		if(id.equals("BUDDYLIST_GROUP_DIALOUT_ATTACHED_ID")){
			
			return IImagesEricssonGRS21.ICON_DEFAULT_ADHOC_GROUP;	
		}
		
		if(id.equals("BUDDYLIST_GROUP_DIALOUT_NOT_ATTACHED_ID_ID")){
			return IImagesEricssonGRS21.ICON_DEFAULT_ADHOC_GROUP;
		}
		
		if(id.equals("BUDDYLIST_FOREIGN_GROUP_DIALOUT_ATTACHED_ID")){
			
			return IImagesEricssonGRS21.ICON_DEFAULT_ADHOC_GROUP;	
		}
		
		if(id.equals("BUDDYLIST_FOREIGN_GROUP_DIALOUT_NOT_ATTACHED_ID_ID")){
			return IImagesEricssonGRS21.ICON_DEFAULT_ADHOC_GROUP;
		}
		
		// Presence keys select the walkie icon that matches the user's presence state.
		if(id.equals("USER_PRESENCE_ONLINE_ID")){
			return IImagesEricssonGRS21.BUDDYLIST_WALKIE_ONLINE;
		}
		
		if(id.equals("USER_PRESENCE_DND_ID")){
			return IImagesEricssonGRS21.BUDDYLIST_WALKIE_DND;
		}
		
		if(id.equals("USER_PRESENCE_OFFLINE_ID")){
			return IImagesEricssonGRS21.BUDDYLIST_WALKIE_OFFLINE;
		}
		
		if(id.equals("USER_PRESENCE_UNKNOWN_ID")){
			return IImagesEricssonGRS21.BUDDYLIST_WALKIE_UNK;
		}
		
		// For session keys, plain and dial-out group sessions show the ad hoc group icon and
		// dial-in sessions show the channel icon, whether the session is active or inactive.
		if(id.equals("BUDDYLIST_GROUP_NORMAL_ID")){
			return IImagesEricssonGRS21.ICON_DEFAULT_ADHOC_GROUP;
		}
		
		if (id.equals("GROUP_SESSION_ACTIVE_ID")) {
			return IImagesEricssonGRS21.ICON_DEFAULT_ADHOC_GROUP;
		}
		
		if (id.equals("GROUP_SESSION_INACTIVE_ID")) {
			return IImagesEricssonGRS21.ICON_DEFAULT_ADHOC_GROUP;
		}
		
		if (id.equals("DIALIN_FOREIGN_GROUP_SESSION_ACTIVE_ID")) {
			return IImagesEricssonGRS21.ICON_DEFAULT_CHANNEL;
		}
		
		if (id.equals("DIALIN_FOREIGN_GROUP_SESSION_INACTIVE_ID")) {
			return IImagesEricssonGRS21.ICON_DEFAULT_CHANNEL;
		}
		
		if (id.equals("DIALIN_GROUP_SESSION_ACTIVE_ID")) {
			return IImagesEricssonGRS21.ICON_DEFAULT_CHANNEL;
		}
		
		if (id.equals("DIALIN_GROUP_SESSION_INACTIVE_ID")) {
			return IImagesEricssonGRS21.ICON_DEFAULT_CHANNEL;
		}
		
		if (id.equals("DIALOUT_FOREIGN_GROUP_SESSION_ACTIVE_ID")) {
			return IImagesEricssonGRS21.ICON_DEFAULT_ADHOC_GROUP;
		}
		
		if (id.equals("DIALOUT_FOREIGN_GROUP_SESSION_INACTIVE")) {
			return IImagesEricssonGRS21.ICON_DEFAULT_ADHOC_GROUP;
		}
		
		if (id.equals("DIALOUT_GROUP_SESSION_ACTIVE_ID")) {
			return IImagesEricssonGRS21.ICON_DEFAULT_ADHOC_GROUP;
		}
		
		if (id.equals("DIALOUT_GROUP_SESSION_INACTIVE")) {
			return IImagesEricssonGRS21.ICON_DEFAULT_ADHOC_GROUP;
		}
		
		// One-to-one sessions show the walkie icon in both the active and the inactive state.
		if (id.equals("O2O_SESSION_ACTIVE_ID")) {
			return IImagesEricssonGRS21.ICON_DEFAULT_WALKIE;
		}
		
		if (id.equals("O2O_SESSION_INACTIVE_ID")) {
			return IImagesEricssonGRS21.ICON_DEFAULT_WALKIE;
		}
		
		// The three call box keys map onto the normal, disabled and pressed hang-up images.
		if (id.equals("CALLBOX_BUTTON_HANG_NORMAL_ID")) {
			return IImagesEricssonGRS21.CALLBOX_BUTTON_HANG_NORMAL;
		}
		
		if (id.equals("CALLBOX_BUTTON_HANG_DISABLED_ID")) {
			return IImagesEricssonGRS21.CALLBOX_BUTTON_HANG_DISABLED;
		}
		
		if (id.equals("CALLBOX_BUTTON_HANG_PRESS_ID")) {
			return IImagesEricssonGRS21.CALLBOX_BUTTON_HANG_PRESS;
		}
		
		// A participant without group presence is drawn with the default walkie icon.
		if (id.equals("PARTICIPANT_NO_GROUP_PRESENCE_ID")) {
			return IImagesEricssonGRS21.ICON_DEFAULT_WALKIE;
		}
		// Reached for any ID not listed above; getImage then passes this null on to
		// imageDescriptorFromPlugin.
		return null;
	}

}
