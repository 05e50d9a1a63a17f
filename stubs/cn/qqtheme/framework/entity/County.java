// Stand-in for cn.qqtheme.framework's County (no registry here serves it), written from this app's calls.
package cn.qqtheme.framework.entity;

/**
 * A county in AddressPicker's pick callback. The app's provinces carry no counties, so the picker
 * passes null here; the app reads nothing of it.
 */
public class County {
}
