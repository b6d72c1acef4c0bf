/*
 * Looks up the carrier name and the region description of a phone number with libphonenumber's
 * offline carrier mapper and geocoder. Both methods take the given digits as a national number
 * with country code 86. Each library instance is fetched on first use and kept in a field. reset
 * drops both, so the next call fetches them again.
 */
package app.util2;

import android.content.Context;

import com.google.i18n.phonenumbers.PhoneNumberToCarrierMapper;
import com.google.i18n.phonenumbers.Phonenumber;

import java.util.Locale;

import com.google.i18n.phonenumbers.geocoding.PhoneNumberOfflineGeocoder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CarrierHelper extends app.ui.base.BaseViewModel {
    public PhoneNumberToCarrierMapper carrierMapper;
    public PhoneNumberOfflineGeocoder geocoder;

    static {
        // The companion instance is created and then discarded; nothing keeps a reference to it.
        new Companion(null);
    }
    
    public CarrierHelper() {
        super();
    }
    
    public final java.lang.String getCarrierName(java.lang.String phoneNumber) {
        if (carrierMapper == null) {
            carrierMapper = PhoneNumberToCarrierMapper.getInstance();
        }
        // Throws NumberFormatException for a string that is not a plain decimal number, such as
        // one with spaces or dashes.
        long parseLong = Long.parseLong(phoneNumber);
        Phonenumber.PhoneNumber pn = new Phonenumber.PhoneNumber();
        pn.setCountryCode(86);
        pn.setNationalNumber(parseLong);
        PhoneNumberToCarrierMapper mapper = carrierMapper;
        // Asked for in English, so the switch below compares against English carrier names
        // whatever the device language.
        String carrier = mapper.getNameForNumber(pn, Locale.ENGLISH);
        // on devices set to China only the three main carriers are shown, in Chinese
        if (Intrinsics.areEqual(Locale.CHINA.getCountry(), Locale.getDefault().getCountry())) {
            // The three matching names are each replaced by a fixed string; stringPlus with an
            // empty first part returns that string as is.
            switch (carrier) {
                case "China Unicom":
                    return Intrinsics.stringPlus("", "\u4e2d\u56fd\u8054\u901a");
                case "China Mobile":
                    return Intrinsics.stringPlus("", "\u4e2d\u56fd\u79fb\u52a8");
                case "China Telecom":
                    return Intrinsics.stringPlus("", "\u4e2d\u56fd\u7535\u4fe1");
                default:
                    break;
            }
            // Any other name becomes an empty string when the device country is China's; on all
            // other devices the English name is returned.
            carrier = "";
        }
        return carrier;
    }
    
    public final java.lang.String getLocation(android.content.Context context, java.lang.String phoneNumber) {
        if (geocoder == null) {
            geocoder = PhoneNumberOfflineGeocoder.getInstance();
        }
        long parseLong = Long.parseLong(phoneNumber);
        Phonenumber.PhoneNumber pn = new Phonenumber.PhoneNumber();
        pn.setCountryCode(86);
        pn.setNationalNumber(parseLong);
        // The description language follows the context's configured locale, unlike the carrier
        // name, which is always looked up in English.
        Locale locale = context.getResources().getConfiguration().locale;
        PhoneNumberOfflineGeocoder phoneGeocoder = geocoder;
        return phoneGeocoder.getDescriptionForNumber(pn, locale);
    }
    
    /**
     * 清除缓存的 geocoder 和 carrierMapper
     */
    public final void reset() {
        geocoder = null;
        carrierMapper = null;
    }
    
    public static final class Companion {
        
        public Companion() {
            super();
        }
        
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
