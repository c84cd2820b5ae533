/*
 * Answers each feature question of IProductInternalConfiguration with a constant, so this
 * product's behavior is decided when it is built. No field or input is read, so changing a feature
 * means editing the literal its method returns.
 */
package net.ralmevan.g4010.branding.grs21;

import net.ralmevan.juliet.contributions.IProductInternalConfiguration;

public class ProductInternalConfiguration implements IProductInternalConfiguration {

	public boolean getXDMS_MUTABLE() {
		return false;
	}

	public boolean getLICENSE_USE() {
		return false;
	}

	public boolean getENABLE_ADHOC_GROUP() {
		return true;
	}

	/**
	 * Every flag is returned on its own, so monosession behavior and allowMultipleOneToOne are
	 * both true at once, and the caller decides how they combine.
	 */
	public boolean getMONOSESSION_BEHAVIOR() {
		return true;
	}

	public boolean getPARTICIPANT_COUNTER() {
		return true;
	}

	public boolean getSHOW_ONLY_ONE_PARTICIPANT_IN_CHAT() {
		return false;
	}

	public boolean getPARTICIPANT_NO_PRESENCE() {
		return true;
	}

	public boolean getSHOW_PARTICIPANTS_TAB_IN_CALLBOX() {
		return false;
	}

	public boolean getAUTOJOIN_GROUPS_ENABLED() {
		return true;
	}

	public boolean getGROUP_ADVERTISEMENTS_ENABLED() {
		return false;
	}

	public boolean getDECOUPLING_PRESENCE_POCSETTINGS_PUBLISH() {
		return false;
	}

	public boolean getXDM_PRES_AND_POC_RULES_PUT_ACTION_ENABLED() {
		return false;
	}

	public boolean getUSE_PLAYBACK_POLICIES() {
		return true;
	}

	public boolean getPREFERENCES_SIP_DNS_USAGE() {
		return false;
	}

	public boolean getPREFERENCES_USE_CUSTOM_PRESENCE() {
		return false;
	}

	public boolean isShowPocPreferencePage() {
		return false;
	}

	public boolean isAlwaysUseUdp() {
		return false;
	}

	public boolean isHelpEnabled() {
		return false;
	}

	public boolean isSrtpE2E() {
		return true;
	}

	public boolean isRecordDisabledByDefault() {
		return false;
	}

	public boolean hasToLogoutXmlNotFound() {
		return true;
	}

	/**
	 * Reported true together with video encryption and end-to-end SRTP, all of them fixed values.
	 */
	public boolean allowMultipleOneToOne() {
		return true;
	}

	public boolean allowVideoEncryption() {
		return true;
	}

}
