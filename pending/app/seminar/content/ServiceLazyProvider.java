package app.seminar.content;

import i.a.a.b.datetime.DateFormatter;

import g1.y.c.w;

/**
 * Генератор для получения сервиса {@link DateFormatter} из контейнера зависимостей
 */
public final class ServiceLazyProvider extends g1.y.c.j implements g1.y.b.a {
    public final v2.c.c.n.a koinScope;

    public ServiceLazyProvider(v2.c.c.n.a $this$inject, v2.c.c.l.a qualifier, g1.y.b.a parameters) {
        super(0);
        this.koinScope = $this$inject;
    }

    /**
     * @return Экземпляра сервиса
     */
    @Override
    public final Object invoke() {
        // A new lookup of DateFormatter in koinScope runs on every invoke, with null passed for
        // qualifier and parameters.
        return koinScope.b(w.a(DateFormatter.class), null, null);
    }
}
