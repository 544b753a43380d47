// Stand-in for the RSPeer client API (stubs/, not the real client): a script's name, developer and description.
package org.rspeer.script;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ScriptMeta {
    String name();

    String developer();

    String desc();
}
