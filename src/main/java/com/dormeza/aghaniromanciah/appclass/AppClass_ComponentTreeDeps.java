/*
 * Empty final class with no members, state or behaviour.
 */
package com.dormeza.aghaniromanciah.appclass;

public final class AppClass_ComponentTreeDeps {
}
