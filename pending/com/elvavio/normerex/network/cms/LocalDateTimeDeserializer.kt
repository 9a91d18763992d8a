package com.elvavio.normerex.network.cms

import i.f.d.o
import i.f.d.p
import i.f.d.q

import java.lang.reflect.Type

import v2.d.a.m

/**
 * The result depends only on the json element, never on typeOfT or context.
 */
class LocalDateTimeDeserializer : p {
    override fun a(json: q,
                   typeOfT: Type,
                   context: o): Any {

        return m.L(json.d().g()).n
    }
}
