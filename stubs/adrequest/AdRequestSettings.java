// Stand-in for the ads SDK's RequestConfiguration (adrequest.AdRequestSettings): -1 means a tag is unspecified.
package adrequest;

public class AdRequestSettings {
    public int childDirectedTag = -1;
    public int underAgeTag = -1;
}
