package com.cylalix.oma;

import android.content.Context;

import com.cylalix.oma.core.BaseSmartCard;
import com.cylalix.oma.core.EnumSlotType;
import com.cylalix.oma.core.SmartCardByGoogleApi;
import com.cylalix.oma.entity.CardResult;
import com.cylalix.otg.pcsc_interface.SCardReaderImpl;

/**
 * Process-wide entry to the secure element. It sends APDUs through the card API chosen by setApi:
 * 2 (auto) the phone's UICC logical channels, 3 an OTG reader. The library has no card API for the
 * other types, so commands then fail. The slot index picks the UICC by SIM slot; -1 means none was
 * chosen and the default subscription is used.
 */
public final class SmartCard {
	private static final int API_AUTO = 2;
	private static final int API_OTG = 3;

	private static SmartCard instance;
	private static int slotIndex = -1;

	private BaseSmartCard api = SmartCardByGoogleApi.getInstance();

	private SmartCard() {
	}

	public static synchronized SmartCard getInstance() {
		if (instance == null) {
			instance = new SmartCard();
		}
		return instance;
	}

	public static int getSlotIndex() {
		return slotIndex;
	}

	/**
	 * Also moves the UICC channel to the subscription of that slot.
	 */
	public static void setSlotIndex(EnumSlotType slotType) {
		slotIndex = slotType.getValue();
		SmartCardByGoogleApi.getInstance().setSlotIndex(slotIndex);
	}

	public void setApi(Context context, int type) {
		if (type == API_OTG) {
			api = SCardReaderImpl.Companion.getInstance(context);
		} else if (type == API_AUTO) {
			api = SmartCardByGoogleApi.getInstance();
		} else {
			api = null;
		}
	}

	public CardResult execute(String apdu) {
		if (api == null) {
			return new CardResult(-1, "no card api for this channel type");
		}
		return api.execute(apdu);
	}

	/**
	 * Like execute, but on 61xx fetches the rest of the response with GET RESPONSE and joins the
	 * data parts before the final status word.
	 */
	public CardResult executeAutoFetch(String apdu) {
		CardResult result = execute(apdu);
		StringBuilder data = new StringBuilder();
		while (result.getStatus() == 0 && result.getSw().startsWith("61")) {
			data.append(result.getRapdu(), 0, result.getRapdu().length() - 4);
			result = execute("00C00000" + result.getSw().substring(2));
		}
		if (data.length() == 0 || result.getStatus() != 0) {
			return result;
		}
		data.append(result.getRapdu());
		return new CardResult(0, result.getMessage(), data.toString());
	}

	public void closeChannel() {
		if (api != null) {
			api.closeChannel();
		}
	}
}
