// Stand-in written for this project: replaces Country of the library
// com.mukesh:country-picker, which no registry serves.
// A fixed list of countries (ISO code, name); every country shares one platform drawable as flag.
package com.mukesh.countrypicker;

import android.content.Context;
import android.telephony.TelephonyManager;

public class Country {

    private static final int FLAG = android.R.drawable.ic_menu_mapmode;

    /**
     * Only these 43 countries are listed, whereas the library's list covers every country, so a
     * SIM from any other country finds no match in this stub.
     */
    public static Country[] COUNTRIES = {
            new Country("AO", "Angola"),
            new Country("AR", "Argentina"),
            new Country("AU", "Australia"),
            new Country("AT", "Austria"),
            new Country("BE", "Belgium"),
            new Country("BR", "Brazil"),
            new Country("CV", "Cabo Verde"),
            new Country("CM", "Cameroon"),
            new Country("CA", "Canada"),
            new Country("CL", "Chile"),
            new Country("CN", "China"),
            new Country("CO", "Colombia"),
            new Country("CI", "Côte d'Ivoire"),
            new Country("DK", "Denmark"),
            new Country("EG", "Egypt"),
            new Country("FI", "Finland"),
            new Country("FR", "France"),
            new Country("DE", "Germany"),
            new Country("GH", "Ghana"),
            new Country("GR", "Greece"),
            new Country("GW", "Guinea-Bissau"),
            new Country("IN", "India"),
            new Country("IE", "Ireland"),
            new Country("IT", "Italy"),
            new Country("JP", "Japan"),
            new Country("LU", "Luxembourg"),
            new Country("MX", "Mexico"),
            new Country("MA", "Morocco"),
            new Country("MZ", "Mozambique"),
            new Country("NL", "Netherlands"),
            new Country("NG", "Nigeria"),
            new Country("NO", "Norway"),
            new Country("PL", "Poland"),
            new Country("PT", "Portugal"),
            new Country("ST", "Sao Tome and Principe"),
            new Country("SN", "Senegal"),
            new Country("ZA", "South Africa"),
            new Country("ES", "Spain"),
            new Country("SE", "Sweden"),
            new Country("CH", "Switzerland"),
            new Country("TL", "Timor-Leste"),
            new Country("GB", "United Kingdom"),
            new Country("US", "United States"),
    };

    private final String code;
    private final String name;

    private Country(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    /**
     * Gives the same platform icon for every country, whereas the library gives each country its
     * own flag drawable.
     */
    public int getFlag() {
        return FLAG;
    }

    /**
     * The country of the SIM card, or null when there is no SIM country or it is not in the list.
     */
    public static Country getCountryFromSIM(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager == null) {
            return null;
        }
        String iso = telephonyManager.getSimCountryIso();
        if (iso == null) {
            return null;
        }
        for (Country country : COUNTRIES) {
            if (country.code.equalsIgnoreCase(iso)) {
                return country;
            }
        }
        return null;
    }
}
