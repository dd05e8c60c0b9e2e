// Stand-in for the old Places API of Google Play services (com.google.android.gms.location.places), written from
// the app's callers. The places service is not rebuilt: every lookup answers with a failed status.
package com.google.android.gms.location.places;

/** Narrows autocomplete predictions by place type and country. */
public class AutocompleteFilter {
    private final int typeFilter;
    private final String country;

    private AutocompleteFilter(int typeFilter, String country) {
        this.typeFilter = typeFilter;
        this.country = country;
    }

    public static class Builder {
        private int typeFilter;
        private String country;

        public Builder setTypeFilter(int typeFilter) {
            this.typeFilter = typeFilter;
            return this;
        }

        public Builder setCountry(String country) {
            this.country = country;
            return this;
        }

        public AutocompleteFilter build() {
            return new AutocompleteFilter(typeFilter, country);
        }
    }
}
