// Stand-in for the MVP framework's (com.jess.arms) global options that config modules fill in.
package com.jess.arms.integration;

import androidx.annotation.Nullable;

import com.jess.arms.http.GlobalHttpHandler;
import com.jess.arms.http.log.FormatPrinter;

public final class GlobalConfigModule {
    public final String baseUrl;
    @Nullable
    public final GlobalHttpHandler handler;
    @Nullable
    public final FormatPrinter formatPrinter;

    private GlobalConfigModule(Builder builder) {
        this.baseUrl = builder.baseUrl;
        this.handler = builder.handler;
        this.formatPrinter = builder.formatPrinter;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private String baseUrl;
        private GlobalHttpHandler handler;
        private FormatPrinter formatPrinter;

        public Builder baseurl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public Builder globalHttpHandler(GlobalHttpHandler handler) {
            this.handler = handler;
            return this;
        }

        public Builder formatPrinter(FormatPrinter formatPrinter) {
            this.formatPrinter = formatPrinter;
            return this;
        }

        /**
         * Throws when no base url was set, where the framework falls back to a default address;
         * unlike the framework's baseurl, an empty url is accepted here.
         */
        public GlobalConfigModule build() {
            if (baseUrl == null) {
                throw new IllegalStateException("a config module must set the base url");
            }
            return new GlobalConfigModule(this);
        }
    }
}
