package app.callbacks4;

public final class ServiceComponent implements r5.a_2, r5.f_2, t5.a_2 {
    public final u5.c_2 factory;
    public final LazyServiceHolder appContext;
    public final ServiceComponent self;

    public ServiceComponent(LazyServiceHolder appContext) {
        ServiceComponent serviceComponent = this;
        // self always refers to this instance.
        this.self = serviceComponent;
        this.appContext = appContext;
        // The factory is built once in the constructor from a DefaultProviderFactory.
        this.factory = u5.a_2.a(new DefaultProviderFactory());
    }

}
