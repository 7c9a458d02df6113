/*
 * Produces the startup banner supplier: a BannerRecorder combines the banner text literal with the
 * BannerRuntimeConfig from Config.BannerRuntimeConfig_2 and publishes the result under proxykey33,
 * which the logging setup task reads.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.BannerRecorder;
import io.quarkus.runtime.BannerRuntimeConfig;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

public class BannerProcessor$recordBanner_1279842229 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        // Two slots: 1 the config, filled first, then 0 the recorder.
        deploy_0(context, new Object[2]);
    }

    public void deploy_0(StartupContext context, Object[] result) {
        result[1] = Config.BannerRuntimeConfig_2;
        result[0] = new BannerRecorder();
        // The text is split over two concatenated literals; each \n ends a banner line, and each
        // doubled backslash stands for one character.
        String banner = "__  ____  __  _____   ___  __ ____  ______ \n --/ __ \\/ / / / _ | / _ \\/ //_/ / / / __/ \n -/ /_/ / /_/"
                + " / __ |/ , _/ ,< / /_/ /\\ \\   \n--\\___\\_\\____/_/ |_/_/|_/_/|_|\\____/___/   \n";
        Object bannerConfig = result[1];
        Object ret = ((BannerRecorder) result[0]).provideBannerSupplier(banner,
                (BannerRuntimeConfig) bannerConfig);
        context.putValue("proxykey33", ret);
    }
}
