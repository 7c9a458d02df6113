/*
 * A startup task that has a new NettyRecorder initialize Netty's channel id eagerly, storing the
 * recorder in the array's one slot.
 */
package io.quarkus.deployment.steps;

import io.quarkus.netty.runtime.NettyRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * NettyProcessor#eagerlyInitClass()
 */
public class NettyProcessor$eagerlyInitClass_1832577802 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        deploy_0(context, new Object[1]);
    }

    public void deploy_0(StartupContext context, Object[] os) {
        NettyRecorder target0 = new NettyRecorder();
        os[0] = target0;
        target0.eagerlyInitChannelId();
    }

}
