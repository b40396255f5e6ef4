% OMEGA  Caratheodory function of measure mass at the points z.
% Placeholder for the original m-file, which is not part of this project.
function om = omega(mass, z)
om = (1 + z / (mass + 1)) ./ (1 - z / (mass + 1));
