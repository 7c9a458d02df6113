/*
 * Builds the dependency-injection registry that the ArC container receives. getComponents fills
 * one HashMap that maps string keys to bean objects, then collects observer objects, and wraps
 * both in a Components value. Each bean that depends on another is built with the Supplier it
 * fetches from that same map under the other bean's key, so the map is both the result and the
 * lookup table used while filling it. So every put of a dependency has to come before any get of
 * its key, and the fill methods must run in the order getComponents calls them: addBeans2,
 * addBeans3 and addObservers1 all read keys written by addBeans1.
 */
package io.quarkus.arc.setup;

import io.privirel.fakeomatic.Main_Bean;
import io.privirel.fakeomatic.command.GeneratorCommand_Bean;
import io.privirel.fakeomatic.impl.FakeOMaticConfig_Bean;
import io.privirel.fakeomatic.impl.Listener_Bean;
import io.privirel.fakeomatic.impl.VertxEventTrigger_Bean;
import io.privirel.fakeomatic.impl.producer.FakeOMaticProducer_Bean;
import io.privirel.fakeomatic.impl.producer.FakeOMaticProducer_ProducerMethod_produce_5d93699a651bdbfad100da477277ab480f61b399_Bean;
import io.privirel.fakeomatic.process.Generator_Bean;
import io.netty.channel.EventLoopGroup_6ef9dd9271a740aaa271e8a1efa2231088d015f4_Synthetic_Bean;
import io.netty.channel.EventLoopGroup_e0d9529bd8e82f33c3bbdde0861773027f3f2e0a_Synthetic_Bean;
import io.quarkus.arc.Components;
import io.quarkus.arc.ComponentsProvider;
import io.quarkus.arc.generator.Random_a195f443040bff01e36e7ebc1e2c7136ee73cd69_Synthetic_Bean;
import io.quarkus.arc.impl.ActivateRequestContextInterceptor_Bean;
import io.quarkus.arc.runtime.CommandLineArgumentsProducer_Bean;
import io.quarkus.arc.runtime.CommandLineArgumentsProducer_ProducerMethod_getCommandLineArgs_fcffb0711c3031ac5af6b7cdefb4d990a1f6c810_Bean;
import io.quarkus.arc.runtime.LifecycleEventRunner_Bean;
import io.quarkus.jackson.ObjectMapperProducer_Bean;
import io.quarkus.jackson.ObjectMapperProducer_ProducerMethod_objectMapper_459fe91b5c1eca7cfa0ed8c9ae691addf2041978_Bean;
import io.quarkus.jackson.customizer.RegisterSerializersAndDeserializersCustomizer_Bean;
import io.quarkus.picocli.runtime.DefaultPicocliCommandLineFactory_Bean;
import io.quarkus.picocli.runtime.PicocliCommandLineProducer_Bean;
import io.quarkus.picocli.runtime.PicocliCommandLineProducer_ProducerMethod_picocliCommandLine_9215511af8bf79a5b9761758f9829960bca3fec0_Bean;
import io.quarkus.picocli.runtime.PicocliCommandLineProducer_ProducerMethod_picocliFactory_4eb72d87cca379e3d2cbbcde35856ed962ed6e88_Bean;
import io.quarkus.picocli.runtime.PicocliConfiguration_eed232da5c197cf2e3165ce1f1d6f53f4fd9ec0f_Synthetic_Bean;
import io.quarkus.picocli.runtime.PicocliRunner_Bean;
import io.quarkus.qute.runtime.EngineProducer_Bean;
import io.quarkus.qute.runtime.EngineProducer_Observer_Synthetic_5ca7449e3ab1631e7e8ed910338051c00d29a79b;
import io.quarkus.qute.runtime.EngineProducer_ProducerMethod_getEngine_c290ac77b5ddc72ba3c5d947ca626000e2af78bc_Bean;
import io.quarkus.qute.runtime.QuteRecorder_QuteContext_62c304882df3b12a298c51fbfc87f2f1a782e5f2_Synthetic_Bean;
import io.quarkus.qute.runtime.TemplateProducer_Bean;
import io.quarkus.qute.runtime.TemplateProducer_ProducerMethod_getDefaultTemplate_53387d3d1bebac71cbca4d1839b28cb23fcb9a21_Bean;
import io.quarkus.qute.runtime.TemplateProducer_ProducerMethod_getTemplate_89fd96c4f6ad2cc338378d5d0388aeada6020f92_Bean;
import io.quarkus.qute.runtime.extensions.CollectionTemplateExtensions_Bean;
import io.quarkus.qute.runtime.extensions.MapTemplateExtensions_Bean;
import io.quarkus.qute.runtime.extensions.NumberTemplateExtensions_Bean;
import io.quarkus.resteasy.common.runtime.jackson.QuarkusObjectMapperContextResolver_Bean;
import io.quarkus.vertx.http.runtime.CurrentVertxRequest_Bean;
import io.quarkus.vertx.http.runtime.CurrentVertxRequest_ProducerMethod_getCurrent_6dc23d16d53ba5c34e1e7b6f54290fd7b9aebd76_Bean;
import io.quarkus.vertx.http.runtime.RouterProducer_Bean;
import io.quarkus.vertx.http.runtime.RouterProducer_ProducerMethod_produceRouter_47a03b0c0aa0db1a64462fa81c394956a357811a_Bean;
import io.quarkus.vertx.runtime.VertxProducer_Bean;
import io.quarkus.vertx.runtime.VertxProducer_Observer_undeployVerticles_6c35d3711ebba9d08b6c8e00b1efff20d3c04de0;
import io.quarkus.vertx.runtime.VertxProducer_ProducerMethod_axleEventBus_22e5199cb197241a6ed9918c5c1fb778c137058b_Bean;
import io.quarkus.vertx.runtime.VertxProducer_ProducerMethod_axle_01433e3b8b4d18876ba74fdf4eb412754b5a0afe_Bean;
import io.quarkus.vertx.runtime.VertxProducer_ProducerMethod_eventbus_adaa2ba31482b5fa8841d21a6c40acf8df437aa9_Bean;
import io.quarkus.vertx.runtime.VertxProducer_ProducerMethod_mutinyEventBus_65fcf7e1f3e3ede9a22f691ca70366b9564c7aad_Bean;
import io.quarkus.vertx.runtime.VertxProducer_ProducerMethod_mutiny_811271ad93130c6f8b0f59a1e3b02096104f8829_Bean;
import io.quarkus.vertx.runtime.VertxProducer_ProducerMethod_rxEventBus_382d702496a3adb93b5abb1e6d09df7ee08115ba_Bean;
import io.quarkus.vertx.runtime.VertxProducer_ProducerMethod_rx_45060ff8d2fe1ad869516faf1b8d0cca059c2fd7_Bean;
import io.smallrye.config.inject.ConfigProducer_Bean;
import io.smallrye.config.inject.ConfigProducer_ProducerMethod_getIntegerValue_a0ba5104b15a40c40426fad85f1e1655fc3ae052_Bean;
import io.smallrye.config.inject.ConfigProducer_ProducerMethod_produceStringConfigProperty_75511873be6a3e578c4555b07b03c7231f99c7bc_Bean;
import io.smallrye.metrics.MetricRegistries_Bean;
import io.smallrye.metrics.MetricRegistries_ProducerMethod_getApplicationRegistry_3084f885749d4d534e6c1a0434dc45444ee9cbec_Bean;
import io.smallrye.metrics.MetricsRequestHandler_Bean;
import io.smallrye.metrics.interceptors.ConcurrentGaugeInterceptor_Bean;
import io.smallrye.metrics.interceptors.CountedInterceptor_Bean;
import io.smallrye.metrics.interceptors.MeteredInterceptor_Bean;
import io.smallrye.metrics.interceptors.MetricNameFactory_Bean;
import io.smallrye.metrics.interceptors.MetricNameFactory_ProducerMethod_metricName_75eed827f480e60dbfa390264b4c5c60dc12bde0_Bean;
import io.smallrye.metrics.interceptors.MetricsInterceptor_Bean;
import io.smallrye.metrics.interceptors.SimplyTimedInterceptor_Bean;
import io.smallrye.metrics.interceptors.TimedInterceptor_Bean;
import io.vertx.core.Vertx_7c31d5064e6d5db248fafa10f188ca6323f3f983_Synthetic_Bean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import picocli.AutoComplete_App_Bean;
import picocli.AutoComplete_GenerateCompletion_Bean;
import picocli.CommandLine_HelpCommand_Bean;

/**
 * Implements ArC's ComponentsProvider and holds no fields, so each getComponents call starts from
 * fresh collections and newly constructed bean objects.
 */
public class Default_ComponentsProvider implements ComponentsProvider {

  /**
   * Fills the bean map through three methods, then adds the observers, and returns both in one
   * Components object.
   */
  @Override
  public Components getComponents() {
    // Raw HashMap keyed by one string per bean; values are read back with a cast to Supplier, so a
    // get for a key not yet put returns null, and that null is what the dependent bean's
    // constructor would receive.
    Map beanSuppliers = new HashMap<>();
    // The three calls share one map and their order matters: addBeans2 starts by building the
    // produce producer-method bean from the FakeOMaticProducer_Bean stored last in addBeans1, and
    // running addBeans2 first would hand it null.
    addBeans1(beanSuppliers);
    addBeans2(beanSuppliers);
    addBeans3(beanSuppliers);

    List observerMethods = new ArrayList<>();
    // Neither contexts nor interceptorBindings is passed to any fill method, so Components always
    // receives an empty list and an empty map for them.
    List contexts = new ArrayList<>();
    Map interceptorBindings = new HashMap<>();
    // Runs after all three bean methods because the first observer is built from two suppliers
    // looked up by keys that addBeans1 stores.
    addObservers1(beanSuppliers, observerMethods);

    // values() is the map's view of the bean objects and has no defined order; the string keys
    // serve only the wiring above and are not passed on, and if two puts ever shared a key only
    // the later bean would reach the container.
    return new Components(beanSuppliers.values(), observerMethods, contexts, interceptorBindings);
  }

  /**
   * Registers beans that take no arguments, then beans whose constructors take Suppliers of beans
   * already in the map; within this method each get reads a key put on an earlier line.
   */
  private void addBeans1(Map beanSuppliers) {
    beanSuppliers.put("9260aa608251c44230eeb9b234f605844a7622bf",
        new CurrentVertxRequest_Bean());
    // The synthetic QuteContext bean is constructed with no arguments and must precede
    // EngineProducer_Bean and TemplateProducer_Bean, which both look it up.
    beanSuppliers.put("62c304882df3b12a298c51fbfc87f2f1a782e5f2",
        new QuteRecorder_QuteContext_62c304882df3b12a298c51fbfc87f2f1a782e5f2_Synthetic_Bean());
    beanSuppliers.put("7c31d5064e6d5db248fafa10f188ca6323f3f983",
        new Vertx_7c31d5064e6d5db248fafa10f188ca6323f3f983_Synthetic_Bean());
    beanSuppliers.put("7f01717766ad602cbb8025e03fed6aba9823b38b",
        new ObjectMapperProducer_Bean());
    beanSuppliers.put("1b00800ef39cf48c10290df117e8e81714195f56",
        new PicocliCommandLineProducer_Bean());
    beanSuppliers.put("36c67140503b88e2efa7d2c0479c920be75d91bb",
        new MetricNameFactory_Bean());
    // The picocliFactory producer-method bean is given the PicocliCommandLineProducer_Bean put a
    // few lines up. The same pattern holds for every ProducerMethod bean in this class: its first
    // argument is the supplier of the *_Bean whose name its own class name starts with.
    Supplier supplier37 =
       (Supplier) beanSuppliers.get("1b00800ef39cf48c10290df117e8e81714195f56");
    beanSuppliers.put("1ac0c315e9953b7f038e8191a12683898c0cd41c",
        new PicocliCommandLineProducer_ProducerMethod_picocliFactory_4eb72d87cca379e3d2cbbcde35856ed962ed6e88_Bean(supplier37));
    // EngineProducer_Bean takes the QuteContext synthetic bean registered at the top of the
    // method; moving that put below this line would pass null instead.
    Supplier supplier38 =
       (Supplier) beanSuppliers.get("62c304882df3b12a298c51fbfc87f2f1a782e5f2");
    beanSuppliers.put("80f487c919f9e73d18568c759df63392f3e385a5",
        new EngineProducer_Bean(supplier38));
    beanSuppliers.put("64cd4dad4f02b53662e6c06d41b7432fe7bc6fbe",
        new CommandLineArgumentsProducer_Bean());
    beanSuppliers.put("9668042d4e9a29d5b4421f8667371f65e67c4c7a",
        new RouterProducer_Bean());
    beanSuppliers.put("bea4318a6f2b0d71e0898eb2bef25cd5560b90dd",
        new ConfigProducer_Bean());
    beanSuppliers.put("4aacb8cab9d6c20d9246f5a766e838cd123d848b",
        new MetricRegistries_Bean());
    beanSuppliers.put("eed232da5c197cf2e3165ce1f1d6f53f4fd9ec0f",
        new PicocliConfiguration_eed232da5c197cf2e3165ce1f1d6f53f4fd9ec0f_Synthetic_Bean());
    beanSuppliers.put("a195f443040bff01e36e7ebc1e2c7136ee73cd69",
        new Random_a195f443040bff01e36e7ebc1e2c7136ee73cd69_Synthetic_Bean());
    // The getApplicationRegistry producer-method bean stored under the next key is the one that
    // the metrics interceptors in addBeans2 and addBeans3 look up later.
    Supplier supplier49 =
       (Supplier) beanSuppliers.get("4aacb8cab9d6c20d9246f5a766e838cd123d848b");
    beanSuppliers.put("0d791bee718f7cb74b66ef826d40ab530d020963",
        new MetricRegistries_ProducerMethod_getApplicationRegistry_3084f885749d4d534e6c1a0434dc45444ee9cbec_Bean(supplier49));
    // VertxProducer_Bean depends on the Vertx synthetic bean; many later producer methods and one
    // observer take VertxProducer_Bean in turn, so it sits near the root of the Vert.x chain.
    Supplier supplier50 =
       (Supplier) beanSuppliers.get("7c31d5064e6d5db248fafa10f188ca6323f3f983");
    beanSuppliers.put("26151128ac38f9bc3bae39c3d74d2b62ff51e516",
        new VertxProducer_Bean(supplier50));
    Supplier supplier51 =
       (Supplier) beanSuppliers.get("eed232da5c197cf2e3165ce1f1d6f53f4fd9ec0f");
    // DefaultPicocliCommandLineFactory_Bean needs beans from two earlier steps: the synthetic
    // PicocliConfiguration bean and the picocliFactory producer-method bean, which itself needed
    // PicocliCommandLineProducer_Bean, so this chain is three puts deep.
    Supplier supplier52 =
       (Supplier) beanSuppliers.get("1ac0c315e9953b7f038e8191a12683898c0cd41c");
    beanSuppliers.put("77cd0cdd32b0ad9a2b99b8924ae88af10776ad2c",
        new DefaultPicocliCommandLineFactory_Bean(supplier51, supplier52));
    Supplier supplier53 =
       (Supplier) beanSuppliers.get("26151128ac38f9bc3bae39c3d74d2b62ff51e516");
    beanSuppliers.put("67c1921637ee5ab42ba19ddba3dc4552e364fc58",
        new VertxProducer_ProducerMethod_mutiny_811271ad93130c6f8b0f59a1e3b02096104f8829_Bean(supplier53));
    Supplier supplier54 =
       (Supplier) beanSuppliers.get("80f487c919f9e73d18568c759df63392f3e385a5");
    beanSuppliers.put("165f12e94049de99105a7bf41d730c6e744503f2",
        new EngineProducer_ProducerMethod_getEngine_c290ac77b5ddc72ba3c5d947ca626000e2af78bc_Bean(supplier54));
    Supplier supplier55 =
       (Supplier) beanSuppliers.get("7f01717766ad602cbb8025e03fed6aba9823b38b");
    beanSuppliers.put("f88ee0f3147467fb5d6ddd8743b8232795b4dbb2",
        new ObjectMapperProducer_ProducerMethod_objectMapper_459fe91b5c1eca7cfa0ed8c9ae691addf2041978_Bean(supplier55));
    // mutinyEventBus takes both the Vert.x producer bean and the mutiny producer-method bean
    // stored just above; its second dependency is itself a producer method, so the mutiny put must
    // come first.
    Supplier supplier56 =
       (Supplier) beanSuppliers.get("26151128ac38f9bc3bae39c3d74d2b62ff51e516");
    Supplier supplier57 =
       (Supplier) beanSuppliers.get("67c1921637ee5ab42ba19ddba3dc4552e364fc58");
    beanSuppliers.put("10f2575aaf9feaed9befd21496022a99c743946b",
        new VertxProducer_ProducerMethod_mutinyEventBus_65fcf7e1f3e3ede9a22f691ca70366b9564c7aad_Bean(supplier56, supplier57));
    Supplier supplier58 =
       (Supplier) beanSuppliers.get("bea4318a6f2b0d71e0898eb2bef25cd5560b90dd");
    beanSuppliers.put("7614d554465a42123af466f0ff9687b05f2d2ff7",
        new ConfigProducer_ProducerMethod_getIntegerValue_a0ba5104b15a40c40426fad85f1e1655fc3ae052_Bean(supplier58));
    // The picocliCommandLine producer method takes its producer bean and the
    // DefaultPicocliCommandLineFactory_Bean; PicocliRunner_Bean in addBeans2 is then built from
    // this producer-method bean.
    Supplier supplier59 =
       (Supplier) beanSuppliers.get("1b00800ef39cf48c10290df117e8e81714195f56");
    Supplier supplier60 =
       (Supplier) beanSuppliers.get("77cd0cdd32b0ad9a2b99b8924ae88af10776ad2c");
    beanSuppliers.put("0ac01eee7f52fe74112313d59fe656070eebc420",
        new PicocliCommandLineProducer_ProducerMethod_picocliCommandLine_9215511af8bf79a5b9761758f9829960bca3fec0_Bean(supplier59, supplier60));
    // VertxEventTrigger_Bean depends on the mutinyEventBus producer-method bean, so it has to
    // follow it; Generator_Bean in addBeans2 takes this bean in turn.
    Supplier supplier61 =
       (Supplier) beanSuppliers.get("10f2575aaf9feaed9befd21496022a99c743946b");
    beanSuppliers.put("9866189a478235e6d2dbecb992588a08d30a540f",
        new VertxEventTrigger_Bean(supplier61));
    Supplier supplier62 =
       (Supplier) beanSuppliers.get("bea4318a6f2b0d71e0898eb2bef25cd5560b90dd");
    beanSuppliers.put("c37eb7a7b68c5dfab58ffa0aa7615d7f61631d89",
        new ConfigProducer_ProducerMethod_produceStringConfigProperty_75511873be6a3e578c4555b07b03c7231f99c7bc_Bean(supplier62));
    Supplier supplier63 =
       (Supplier) beanSuppliers.get("26151128ac38f9bc3bae39c3d74d2b62ff51e516");
    beanSuppliers.put("f5636e69730a4156a966ff6b97f765e13cfc1c11",
        new VertxProducer_ProducerMethod_axle_01433e3b8b4d18876ba74fdf4eb412754b5a0afe_Bean(supplier63));
    Supplier supplier64 =
       (Supplier) beanSuppliers.get("26151128ac38f9bc3bae39c3d74d2b62ff51e516");
    beanSuppliers.put("8ff68af9d07eb55bfb490d00f3aa9ec5a671584a",
        new VertxProducer_ProducerMethod_rx_45060ff8d2fe1ad869516faf1b8d0cca059c2fd7_Bean(supplier64));
    // TemplateProducer_Bean takes the getEngine producer-method bean and the QuteContext synthetic
    // bean; the getTemplate and getDefaultTemplate producer methods in addBeans2 are built from
    // it.
    Supplier supplier65 =
       (Supplier) beanSuppliers.get("165f12e94049de99105a7bf41d730c6e744503f2");
    Supplier supplier66 =
       (Supplier) beanSuppliers.get("62c304882df3b12a298c51fbfc87f2f1a782e5f2");
    beanSuppliers.put("b14657d670102a2cf49f762a10493797e72fb13b",
        new TemplateProducer_Bean(supplier65, supplier66));
    // The same key is fetched twice, so FakeOMaticConfig_Bean gets the one
    // produceStringConfigProperty bean in both of its first two parameters; together with the
    // Random synthetic bean and the getIntegerValue bean it has four dependencies, all stored
    // earlier in this method.
    Supplier supplier67 =
       (Supplier) beanSuppliers.get("c37eb7a7b68c5dfab58ffa0aa7615d7f61631d89");
    Supplier supplier68 =
       (Supplier) beanSuppliers.get("c37eb7a7b68c5dfab58ffa0aa7615d7f61631d89");
    Supplier supplier69 =
       (Supplier) beanSuppliers.get("a195f443040bff01e36e7ebc1e2c7136ee73cd69");
    Supplier supplier70 =
       (Supplier) beanSuppliers.get("7614d554465a42123af466f0ff9687b05f2d2ff7");
    beanSuppliers.put("b30d26e5669eab0d85bdc2f619488a6ce38918e6",
        new FakeOMaticConfig_Bean(supplier67, supplier68, supplier69, supplier70));
    // FakeOMaticProducer_Bean is the last put of this method and the starting point for addBeans2.
    // It takes the config bean just stored, the mutiny producer-method bean and the getEngine
    // producer-method bean.
    Supplier supplier71 =
       (Supplier) beanSuppliers.get("b30d26e5669eab0d85bdc2f619488a6ce38918e6");
    Supplier supplier72 =
       (Supplier) beanSuppliers.get("67c1921637ee5ab42ba19ddba3dc4552e364fc58");
    Supplier supplier73 =
       (Supplier) beanSuppliers.get("165f12e94049de99105a7bf41d730c6e744503f2");
    beanSuppliers.put("7e631ab91f366249e640877431a40df1f4a32a29",
        new FakeOMaticProducer_Bean(supplier71, supplier72, supplier73));

  }

  /**
   * Continues filling the same map. It reads keys stored by addBeans1 and keys stored earlier in
   * this method, so it must run after addBeans1.
   */
  private void addBeans2(Map beanSuppliers) {
    Supplier supplier74 =
       (Supplier) beanSuppliers.get("7e631ab91f366249e640877431a40df1f4a32a29");
    beanSuppliers.put("4700d4cb1c756e8664168fe0484556f097a9ab95",
        new FakeOMaticProducer_ProducerMethod_produce_5d93699a651bdbfad100da477277ab480f61b399_Bean(supplier74));
    beanSuppliers.put("f91d96c4682c8f5b987216c449c9affc4293db31",
        new Listener_Bean());
    beanSuppliers.put("eba2054832dd0485714dad9d5fd46ad672081390",
        new GeneratorCommand_Bean());
    beanSuppliers.put("dc556af6933eecea8dee59ba8fa78e8f893c481b",
        new AutoComplete_GenerateCompletion_Bean());
    // Generator_Bean joins three chains: the config bean, the produce producer-method bean put at
    // the start of this method, and the VertxEventTrigger_Bean from addBeans1.
    Supplier supplier79 =
       (Supplier) beanSuppliers.get("b30d26e5669eab0d85bdc2f619488a6ce38918e6");
    Supplier supplier80 =
       (Supplier) beanSuppliers.get("4700d4cb1c756e8664168fe0484556f097a9ab95");
    Supplier supplier81 =
       (Supplier) beanSuppliers.get("9866189a478235e6d2dbecb992588a08d30a540f");
    beanSuppliers.put("de542be51ff090ea1af2e15fdf70f11f0cd180af",
        new Generator_Bean(supplier79, supplier80, supplier81));
    beanSuppliers.put("c8ee672944d6899e4e337112e137c53907649264",
        new MapTemplateExtensions_Bean());
    beanSuppliers.put("c4545b33a630ce40454cc84d695377d06116d6b1",
        new MetricsRequestHandler_Bean());
    beanSuppliers.put("9f03b04995411bbae12d459c5509c617135a770f",
        new AutoComplete_App_Bean());
    beanSuppliers.put("2b51adc9cd67a385ac5bb5d55b3a8034eaaa659a",
        new NumberTemplateExtensions_Bean());
    // PicocliRunner_Bean gets the picocliCommandLine producer-method bean, the end of the chain
    // that starts with PicocliCommandLineProducer_Bean in addBeans1.
    Supplier supplier89 =
       (Supplier) beanSuppliers.get("0ac01eee7f52fe74112313d59fe656070eebc420");
    beanSuppliers.put("8f32cf90528080349ad40145ca615a1937c9fed4",
        new PicocliRunner_Bean(supplier89));
    beanSuppliers.put("8b42262077dd14a73d91afd3141de4214ba3c78c",
        new CommandLine_HelpCommand_Bean());
    beanSuppliers.put("badc0ee8272e643ad5e813b037fba527f1359404",
        new Main_Bean());
    // QuarkusObjectMapperContextResolver_Bean takes the objectMapper producer-method bean, not
    // ObjectMapperProducer_Bean itself.
    Supplier supplier92 =
       (Supplier) beanSuppliers.get("f88ee0f3147467fb5d6ddd8743b8232795b4dbb2");
    beanSuppliers.put("cbba353b3c7a0af2446e2b6ef595047923f869bd",
        new QuarkusObjectMapperContextResolver_Bean(supplier92));
    beanSuppliers.put("fa01c1511a5093e7091f7f1aaf486740f49a1ec2",
        new RegisterSerializersAndDeserializersCustomizer_Bean());
    beanSuppliers.put("22e6f7557f9f88f33a6ff093bebe1f5c1640840a",
        new CollectionTemplateExtensions_Bean());
    beanSuppliers.put("12fc2402a40566a35aaf6bd0cacea9be4bc27e02",
        new LifecycleEventRunner_Bean());
    Supplier supplier97 =
       (Supplier) beanSuppliers.get("9668042d4e9a29d5b4421f8667371f65e67c4c7a");
    beanSuppliers.put("2f4cbcc73234827699a8552d22b09a89e86fc75b",
        new RouterProducer_ProducerMethod_produceRouter_47a03b0c0aa0db1a64462fa81c394956a357811a_Bean(supplier97));
    // The Vert.x producer bean key is read again for the eventbus, rxEventBus and axleEventBus
    // producer methods. Each get returns the same object, so all of these share one
    // VertxProducer_Bean instance.
    Supplier supplier98 =
       (Supplier) beanSuppliers.get("26151128ac38f9bc3bae39c3d74d2b62ff51e516");
    beanSuppliers.put("b95c9ed47c3d20c15152ded5b080534610a9fd5a",
        new VertxProducer_ProducerMethod_eventbus_adaa2ba31482b5fa8841d21a6c40acf8df437aa9_Bean(supplier98));
    Supplier supplier99 =
       (Supplier) beanSuppliers.get("26151128ac38f9bc3bae39c3d74d2b62ff51e516");
    // rxEventBus also needs the rx producer-method bean from addBeans1, just as axleEventBus below
    // needs the axle one.
    Supplier supplier100 =
       (Supplier) beanSuppliers.get("8ff68af9d07eb55bfb490d00f3aa9ec5a671584a");
    beanSuppliers.put("2eddcd9cdca607d5b60f12ba657bbe9cb9252059",
        new VertxProducer_ProducerMethod_rxEventBus_382d702496a3adb93b5abb1e6d09df7ee08115ba_Bean(supplier99, supplier100));
    Supplier supplier101 =
       (Supplier) beanSuppliers.get("64cd4dad4f02b53662e6c06d41b7432fe7bc6fbe");
    beanSuppliers.put("f447fdf257d3038385b5feaae4eab95076bb7b59",
        new CommandLineArgumentsProducer_ProducerMethod_getCommandLineArgs_fcffb0711c3031ac5af6b7cdefb4d990a1f6c810_Bean(supplier101));
    Supplier supplier102 =
       (Supplier) beanSuppliers.get("9260aa608251c44230eeb9b234f605844a7622bf");
    beanSuppliers.put("829d4c411ba464dc4404d780931853771c3a2740",
        new CurrentVertxRequest_ProducerMethod_getCurrent_6dc23d16d53ba5c34e1e7b6f54290fd7b9aebd76_Bean(supplier102));
    Supplier supplier103 =
       (Supplier) beanSuppliers.get("b14657d670102a2cf49f762a10493797e72fb13b");
    beanSuppliers.put("5afc3279e80ac06cc336bb07df7b8eb0d7dd9f81",
        new TemplateProducer_ProducerMethod_getTemplate_89fd96c4f6ad2cc338378d5d0388aeada6020f92_Bean(supplier103));
    Supplier supplier104 =
       (Supplier) beanSuppliers.get("36c67140503b88e2efa7d2c0479c920be75d91bb");
    beanSuppliers.put("5d7a0ca98f2c6c82ee679397e0f5068453bbe3d4",
        new MetricNameFactory_ProducerMethod_metricName_75eed827f480e60dbfa390264b4c5c60dc12bde0_Bean(supplier104));
    Supplier supplier105 =
       (Supplier) beanSuppliers.get("26151128ac38f9bc3bae39c3d74d2b62ff51e516");
    Supplier supplier106 =
       (Supplier) beanSuppliers.get("f5636e69730a4156a966ff6b97f765e13cfc1c11");
    beanSuppliers.put("c7faeb8315341d07043744c0aecc568677ecad64",
        new VertxProducer_ProducerMethod_axleEventBus_22e5199cb197241a6ed9918c5c1fb778c137058b_Bean(supplier105, supplier106));
    Supplier supplier107 =
       (Supplier) beanSuppliers.get("b14657d670102a2cf49f762a10493797e72fb13b");
    beanSuppliers.put("84dde47640808021ecaf9678eff5bdd4191c4769",
        new TemplateProducer_ProducerMethod_getDefaultTemplate_53387d3d1bebac71cbca4d1839b28cb23fcb9a21_Bean(supplier107));
    // Both EventLoopGroup synthetic beans are constructed with no arguments, and no get in this
    // class reads their keys.
    beanSuppliers.put("6ef9dd9271a740aaa271e8a1efa2231088d015f4",
        new EventLoopGroup_6ef9dd9271a740aaa271e8a1efa2231088d015f4_Synthetic_Bean());
    beanSuppliers.put("e0d9529bd8e82f33c3bbdde0861773027f3f2e0a",
        new EventLoopGroup_e0d9529bd8e82f33c3bbdde0861773027f3f2e0a_Synthetic_Bean());
    // MeteredInterceptor_Bean, SimplyTimedInterceptor_Bean and MetricsInterceptor_Bean each fetch
    // the application-registry producer-method bean from addBeans1 separately; the three locals
    // hold the same object.
    Supplier supplier110 =
       (Supplier) beanSuppliers.get("0d791bee718f7cb74b66ef826d40ab530d020963");
    beanSuppliers.put("63be760ea28df2463fec5c9c96dc34202446ba9b",
        new MeteredInterceptor_Bean(supplier110));
    Supplier supplier111 =
       (Supplier) beanSuppliers.get("0d791bee718f7cb74b66ef826d40ab530d020963");
    beanSuppliers.put("e661a10d88bf10c1f5944e16d57f1fb1d7f7d74d",
        new SimplyTimedInterceptor_Bean(supplier111));
    Supplier supplier112 =
       (Supplier) beanSuppliers.get("0d791bee718f7cb74b66ef826d40ab530d020963");
    beanSuppliers.put("8dcd5740199c321f0598d50a260df41daeb95dd6",
        new MetricsInterceptor_Bean(supplier112));

  }

  /**
   * Adds the last four interceptor beans. Three of them depend only on the application-registry
   * bean from addBeans1, and no other method reads the keys stored here.
   */
  private void addBeans3(Map beanSuppliers) {
    beanSuppliers.put("dbf1993ec212e2fe67e79bbe5aaa6fa38a029def",
        new ActivateRequestContextInterceptor_Bean());
    // CountedInterceptor_Bean, ConcurrentGaugeInterceptor_Bean and TimedInterceptor_Bean repeat
    // the pattern from the end of addBeans2: one lookup of the same registry key per interceptor.
    Supplier supplier114 =
       (Supplier) beanSuppliers.get("0d791bee718f7cb74b66ef826d40ab530d020963");
    beanSuppliers.put("6f7f60318b9176f7a2951862207da11ad54a8ec7",
        new CountedInterceptor_Bean(supplier114));
    Supplier supplier115 =
       (Supplier) beanSuppliers.get("0d791bee718f7cb74b66ef826d40ab530d020963");
    beanSuppliers.put("548cb8479f6ac64f2c41478b4d64e2449d77af27",
        new ConcurrentGaugeInterceptor_Bean(supplier115));
    Supplier supplier116 =
       (Supplier) beanSuppliers.get("0d791bee718f7cb74b66ef826d40ab530d020963");
    beanSuppliers.put("000426363fcf3b28feaf1beb7dcd783f15dc784f",
        new TimedInterceptor_Bean(supplier116));
  }

  // Observers 0 - 1

  private void addObservers1(Map beanSuppliers,
      List observerMethods) {
        // Reads from the bean map without writing to it. The undeployVerticles observer is built
        // from the Vert.x producer bean and the mutiny producer-method bean, both stored by
        // addBeans1, and is appended before the engine observer.
        Supplier supplier0 =
          (Supplier) beanSuppliers.get("26151128ac38f9bc3bae39c3d74d2b62ff51e516");
        Supplier supplier1 =
          (Supplier) beanSuppliers.get("67c1921637ee5ab42ba19ddba3dc4552e364fc58");
        observerMethods.add(new VertxProducer_Observer_undeployVerticles_6c35d3711ebba9d08b6c8e00b1efff20d3c04de0(
            supplier0, supplier1));
        // The synthetic EngineProducer observer takes no supplier. Because an ArrayList keeps
        // insertion order, the list holds exactly these two observers in this order.
        observerMethods.add(new EngineProducer_Observer_Synthetic_5ca7449e3ab1631e7e8ed910338051c00d29a79b());
  }

}
