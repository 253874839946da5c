package app.json.adapter;

import org.joda.time.DateTime;

import p.i.c.a0;
import p.i.c.b0;
import p.i.c.c0;

import y0.c.b.n;
import y0.c.b.p_2;

public class JodaTypeAdapterFactory implements c0
{

	public TypeAdapterRegistry adapterRegistry;
	public ReferenceTypeAdapterFactory referenceAdapterFactory;

	public JodaTypeAdapterFactory(ReferenceTypeAdapterFactory referenceAdapterFactory, y0.c.a.d currencyProvider)
	{
		this.referenceAdapterFactory = referenceAdapterFactory;
		this.adapterRegistry = new TypeAdapterRegistry();
		// Lookup is by exact class, so subclasses of a registered type fall through to the
		// reference factory.
		this.adapterRegistry.adapters.put(DateTime.class, new DateTimeTypeAdapter());
		this.adapterRegistry.adapters.put(n.class, new LocalDateTypeAdapter());
		// Keyed by primitive boolean only, so boxed Boolean fields do not use this adapter.
		this.adapterRegistry.adapters.put(boolean.class, new BooleanTypeAdapter());
		this.adapterRegistry.adapters.put(y0.c.a.g.class, new MoneyTypeAdapter(currencyProvider));
		this.adapterRegistry.adapters.put(p_2.class, new LocalTimeAdapter());
	}

	// Uses a registered adapter for the exact raw type, else falls back to the reference factory.
	@Override
	public <T> b0<T> a(p.i.c.k gson, p.i.c.f0.a<T> type)
	{
		b0 r = adapterRegistry.adapters.get(type.a_5);
		if (r == null) {
			// This can also be null when the type is not a Reference.
			r = referenceAdapterFactory.a(gson, type);
		} else {
			r = new a0(r);
		}
		return r;
	}

}
