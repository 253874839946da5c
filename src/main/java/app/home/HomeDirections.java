package app.home;

// Tag type taken by the constructors of the home navigation directions.
public class HomeDirections {
}
