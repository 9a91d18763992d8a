/*
 * A zero-argument function: each invoke passes the w.a reference for x2.a.a.c and two nulls to the
 * b method of the scope stored at construction, and returns whatever b gives back.
 */
package app.seminar.content;

import g1.y.c.w;

/**
 * Генератор для получения сервиса из контейнера зависимостей
 */
public final class ConfigServiceProvider extends g1.y.c.j implements g1.y.b.a {
    public final v2.c.c.n.a koinScope;

    public ConfigServiceProvider(v2.c.c.n.a $this$inject, v2.c.c.l.a qualifier, g1.y.b.a parameters) {
        super(0);
        this.koinScope = $this$inject;
    }

    /**
     * @return Экземпляр сервиса
     */
    @Override
    public final Object invoke() {
        return koinScope.b(w.a(x2.a.a.c.class), null, null);
    }
}
