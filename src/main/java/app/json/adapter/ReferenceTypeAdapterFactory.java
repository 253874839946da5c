package app.json.adapter;

import com.renmero.mobile.android.common.reference.Reference;

import p.i.c.a0;
import p.i.c.b0;
import p.i.c.c0;

public class ReferenceTypeAdapterFactory implements c0
{

	@SuppressWarnings("unchecked")
	@Override
	public <T> b0<T> a(p.i.c.k gson, p.i.c.f0.a<T> type)
	{
		// Subtypes of Reference match as well as Reference itself; null declines every other type.
		if (Reference.class.isAssignableFrom(type.a_5)) {
			return new a0(new ReferenceTypeAdapter<>(type.a_5));
		}
		return null;
	}

}
