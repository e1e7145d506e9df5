// Stand-in for Tingyun APM's class marker (com.networkbench.agent.impl.instrumentation.NBSInstrumented,
// vendor repository only): the agent's build plugin tags the classes it instrumented with it.
package com.networkbench.agent.impl.instrumentation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface NBSInstrumented {
}
