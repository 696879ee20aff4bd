// Stand-in for DataStore's suspend transform function (Function2).
package transforms;

public interface UpdateFunction {
}
