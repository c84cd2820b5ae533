/*
 * Holds the relative paths of the application's PNG icons as string constants. The microphone,
 * speaker and record icons come in off/on pairs. The radio icons are numbered 0 to 4, and there
 * are LED icons in green, yellow and red. Most files sit directly under icons/; the event log icon
 * is in a subfolder.
 */
package net.ralmevan.g4010;

/**
 * Defines names of images used in this application
 */
//---------------------------------------------------------------------------------------------
public interface IImages
{
    
	/**
	 * Each off path is paired with an on path, and the speaker and record constants follow the
	 * same pattern.
	 */
	public static final String IMAGES_MIC_OFF_PNG    = "icons/mic_off.png";
	public static final String IMAGES_MIC_ON_PNG     = "icons/mic_on.png";
	
	public static final String IMAGES_SPEAKER_OFF_PNG  = "icons/speaker_off.png";
	public static final String IMAGES_SPEAKER_ON_PNG   = "icons/speaker_on.png";
	
	/**
	 * There are five radio images, listed from 4 down to 0.
	 */
	public static final String IMAGES_RADIO_4_PNG   	= "icons/radio_4.png";
	public static final String IMAGES_RADIO_3_PNG   	= "icons/radio_3.png";
	public static final String IMAGES_RADIO_2_PNG   	= "icons/radio_2.png";
	public static final String IMAGES_RADIO_1_PNG   	= "icons/radio_1.png";
	public static final String IMAGES_RADIO_0_PNG   	= "icons/radio_0.png";
	
	public static final String IMAGES_LED_GREEN_PNG  	= "icons/led_green.png";
	public static final String IMAGES_LED_YELLOW_PNG 	= "icons/led_yellow.png";
	public static final String IMAGES_LED_RED_PNG    	= "icons/led_red.png";
	
	public static final String IMAGES_SEPARATOR_PNG = "icons/separator.png";
	
	public static final String IMAGES_REC_OFF_PNG = "icons/rec_off.png";
	public static final String IMAGES_REC_ON_PNG  = "icons/rec_on.png";
    
    public static final String IMAGES_LOGIN       = "icons/login.png";
    public static final String IMAGES_LOGOUT      = "icons/logout.png";
	public static final String IMAGES_CALL_AUTO   = "icons/callac_auto.png";
	public static final String IMAGES_CALL_MANUAL = "icons/callac_manual.png";
	
	/**
	 * The only path below a subfolder, icons/etool16.
	 */
	public static final String IMAGES_EVENT_LOG   = "icons/etool16/event_log.png";
	
	/**
	 * The tray window uses its own icon and close image.
	 */
	public static final String IMAGES_TRAYWINDOW_ICON   = "icons/exclam.png";
	
	public static final String IMAGES_TRAYWINDOW_CLOSE   = "icons/close.png";
	
}
