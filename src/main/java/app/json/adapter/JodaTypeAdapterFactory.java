/*
 * A Gson factory that maps exact raw types to fixed adapters for Joda dates and times, Money and
 * primitive boolean. Every other type is left to the reference factory.
 */
package app.json.adapter;

import org.joda.time.DateTime;

import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

import org.joda.time.LocalDate;
import org.joda.time.LocalTime;

public class JodaTypeAdapterFactory implements TypeAdapterFactory
{

	public TypeAdapterRegistry adapterRegistry;
	public ReferenceTypeAdapterFactory referenceAdapterFactory;

	public JodaTypeAdapterFactory(ReferenceTypeAdapterFactory referenceAdapterFactory, org.joda.money.CurrencyUnit currencyProvider)
	{
		this.referenceAdapterFactory = referenceAdapterFactory;
		this.adapterRegistry = new TypeAdapterRegistry();
		this.adapterRegistry.adapters.put(DateTime.class, new DateTimeTypeAdapter());
		this.adapterRegistry.adapters.put(LocalDate.class, new LocalDateTypeAdapter());
		this.adapterRegistry.adapters.put(boolean.class, new BooleanTypeAdapter());
		// The currency unit goes only to the Money adapter.
		this.adapterRegistry.adapters.put(org.joda.money.Money.class, new MoneyTypeAdapter(currencyProvider));
		// The map is filled here only. Only primitive boolean.class is a key, so boxed Boolean
		// fields are not matched.
		this.adapterRegistry.adapters.put(LocalTime.class, new LocalTimeAdapter());
	}

	// Uses a registered adapter for the exact raw type, else falls back to the reference factory.
	@Override
	public <T> TypeAdapter<T> create(com.google.gson.Gson gson, com.google.gson.reflect.TypeToken<T> type)
	{
		// The lookup is an exact HashMap match, so subclasses of a registered type are not found
		// here.
		TypeAdapter r = adapterRegistry.adapters.get(type.getRawType());
		if (r == null) {
			r = referenceAdapterFactory.create(gson, type);
		} else {
			// nullSafe turns JSON null into Java null and back, so the adapters above never
			// receive null.
			r = r.nullSafe();
		}
		// A null result lets Gson try its next factory.
		return r;
	}

}
